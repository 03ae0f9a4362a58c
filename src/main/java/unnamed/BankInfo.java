package unnamed;

/**
 * One bank of the card-payment bank list. The list sorts hot banks first (by their order), then
 * the others by the initial of their pinyin, then by order, so that banks of one group are
 * adjacent.
 */
public class BankInfo implements Comparable<BankInfo> {
    public String code;
    public int id;
    public boolean hot;
    public String logo;
    public String name;
    public int order;
    public int payChannel;
    public String pinyin;

    public void setCode(String code) { this.code = code; }
    public void setId(int id) { this.id = id; }
    public void setHot(boolean hot) { this.hot = hot; }
    public void setLogo(String logo) { this.logo = logo; }
    public void setName(String name) { this.name = name; }
    public void setOrder(int order) { this.order = order; }
    public void setPayChannel(int payChannel) { this.payChannel = payChannel; }
    public void setPinyin(String pinyin) { this.pinyin = pinyin; }

    public String getName() { return name; }

    @Override
    public int compareTo(BankInfo other) {
        if (hot != other.hot) {
            return hot ? -1 : 1;
        }
        if (!hot) {
            int byInitial = pinyin.substring(0, 1).toUpperCase().compareTo(other.pinyin.substring(0, 1).toUpperCase());
            if (byInitial != 0) {
                return byInitial;
            }
        }
        return Integer.compare(order, other.order);
    }
}
