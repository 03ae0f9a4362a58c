/*
 * Renders a long as a Chinese numeral string such as 一百零五. toChinesePieces walks the digits from
 * the lowest up and collects digit and unit tokens, then reverses the list into reading order.
 * format simply concatenates those tokens. A number with more digits than unitNames has entries
 * yields an empty result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 *
 * 中文数字格式化类
 *
 *
 */
public class ChineseNumberFormatter {

	/**
	 * 分节位数，每四位一节（万、亿）
	 */
	private int groupSize = 4;
	private String[] unitNames = { "个", "十", "百", "千", "万", "十", "百", "千",
			"亿", "十", "百", "千", "万" };
	private String[] digitNames = { "零", "一", "二", "三", "四", "五", "六", "七",
			"八", "九" };

	public String format(long n, boolean dropLeadingOne) {
		String[] pieces = this.toChinesePieces(n, dropLeadingOne);
		StringBuffer sb = new StringBuffer(32);
		for (String piece : pieces) {
			sb.append(piece);
		}
		return sb.toString();
	}

	public String[] toChinesePieces(long n, boolean dropLeadingOne) {
		String[] result = {};

		if (n < 10l) {
			result = new String[] { digitNames[(int) n] };
		} else {
			char[] nums = String.valueOf(n).toCharArray();

			if (nums.length > unitNames.length) {
				result = new String[] {};
			} else {
				ArrayList<String> unit = new ArrayList<String>(nums.length * 2);
				boolean isPrevUnit = false;
				for (int i = nums.length - 1; i >= 0; i--) {
					int num = nums[i];
					String digitName = digitNames[num - '0'];
					String unitName = unitNames[nums.length - i - 1];
					boolean isZero = num == '0';
					boolean isNextZero = i + 1 < nums.length
							&& '0' == nums[i + 1];
					//是否为万、亿等分节单位
					boolean isUnit = nums.length - i - 1 >= groupSize
													&& (nums.length - i - 1) % groupSize == 0;

					// When a group unit follows another with only zeros between them, as in
					// 100000000, the 万 is dropped and a single 零 is kept instead. That 零 is
					// trimmed at the end, giving 一亿.
					if (isUnit && isPrevUnit) {
						unit.remove(unit.size() - 1);
						if (!digitNames[0].equals(unit.get(unit.size() - 1))) {
							unit.add(digitNames[0]);
						}
					}

					if (isUnit || (!isZero)) {
						unit.add(unitName);
						isPrevUnit = isUnit;
					}

					// A zero digit is written only when the lower digit was nonzero and this
					// position is not a group boundary. So 105 gives 一百零五, with one 零 for each run
					// of zeros.
					if ((!isZero)
							|| ((!isNextZero) && (!isUnit))) {
						unit.add(digitName);
						isPrevUnit = false;
					} 
				}
				
				Collections.reverse(unit);
				
				String lastUnit = unit.get(unit.size() - 1);
				if (digitNames[0].equals(lastUnit)
						|| unitNames[0].equals(lastUnit)) {
					unit.remove(unit.size() - 1);
				}

				// Turns 一十二 into 十二.
				if (dropLeadingOne) {
					String first = unit.get(0);
					String second = unit.get(1);
					if (first.equals(digitNames[1])
							&& second.startsWith(unitNames[1])) {
						unit.remove(0);
					}
				}
				
				result = unit.toArray(new String[] {});
			}
		}

		return result;
	}
}
