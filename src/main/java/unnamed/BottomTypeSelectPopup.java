/*
 * Shows a full-width, 200 dp high bottom popup with three tappable rows, each holding a label and
 * a marker image. The constructor stores the texts and listeners, sets up the window and inflates
 * the layout. bindViews then looks up the nine views and wires each row. Later, selectImage marks
 * one row by showing only its image, so callers keep track of the chosen index themselves. While
 * the static $flashChange is set, the methods pass their call to it instead.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvero.flash.core.runtime.FlashChange;

public class BottomTypeSelectPopup extends PopupWindow {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 3191084053164258073L;
    private RelativeLayout firstLayout;
    private RelativeLayout secondLayout;
    private RelativeLayout thirdLayout;
    private TextView firstLabel;
    private TextView secondLabel;
    private TextView thirdLabel;
    private ImageView firstImage;
    private ImageView secondImage;
    private ImageView thirdImage;
    private Context context;
    private String firstText;
    private String secondText;
    private String thirdText;
    private View.OnClickListener firstListener;
    private View.OnClickListener secondListener;
    private View.OnClickListener thirdListener;

    @SuppressWarnings("deprecation")
    public BottomTypeSelectPopup(Context context, String firstText, String secondText, String thirdText, View.OnClickListener firstListener, View.OnClickListener secondListener, View.OnClickListener thirdListener) {
        super();
        this.context = context;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstListener = firstListener;
        this.secondListener = secondListener;
        this.thirdListener = thirdListener;

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setOutsideTouchable(true);
        // A non-null background, plus outside touch and focus, lets a tap outside or the back key
        // dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottomtypeselect, null);
        setContentView(contentView);
        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(ScreenUtils.dpToPx(context, 200.0F));
        bindViews(contentView);
    }

    public void bindViews(View view) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        // The references are kept in fields because selectImage still needs the three images after
        // binding.
        firstLayout = (RelativeLayout) view.findViewById(R.id.dialog_bottom_lay1);
        secondLayout = (RelativeLayout) view.findViewById(R.id.dialog_bottom_lay2);
        thirdLayout = (RelativeLayout) view.findViewById(R.id.dialog_bottom_lay3);
        firstLabel = (TextView) view.findViewById(R.id.dialog_bottom_1);
        secondLabel = (TextView) view.findViewById(R.id.dialog_bottom_2);
        thirdLabel = (TextView) view.findViewById(R.id.dialog_bottom_3);
        firstImage = (ImageView) view.findViewById(R.id.dialog_bottom_img1);
        secondImage = (ImageView) view.findViewById(R.id.dialog_bottom_img2);
        thirdImage = (ImageView) view.findViewById(R.id.dialog_bottom_img3);

        // Unlike BottomSelectPopup, this popup hides no row when a text is null or empty.
        firstLabel.setText(firstText);
        secondLabel.setText(secondText);
        thirdLabel.setText(thirdText);
        // Listeners go on the whole row layouts rather than the labels, so a tap anywhere in a row
        // counts. The popup itself stays open unless that listener dismisses it.
        firstLayout.setOnClickListener(firstListener);
        secondLayout.setOnClickListener(secondListener);
        thirdLayout.setOnClickListener(thirdListener);
    }

    public void selectImage(int index) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.(I)V", new Object[]{this, new Integer(index)});
            return;
        }
        // All three markers are hidden first, so at most one stays visible. Index 0, 1 or 2 then
        // shows the first, second or third marker, and any other value, such as -1, leaves none
        // shown.
        firstImage.setVisibility(View.GONE);
        secondImage.setVisibility(View.GONE);
        thirdImage.setVisibility(View.GONE);
        switch (index) {
            case 0:
                firstImage.setVisibility(View.VISIBLE);
                break;
            case 1:
                secondImage.setVisibility(View.VISIBLE);
                break;
            case 2:
                thirdImage.setVisibility(View.VISIBLE);
                break;
        }
    }
}
