/*
 * Title bar view that inflates its own layout into a FrameLayout and drives its left icon, left
 * text button, auto-fitting title, right container and bottom divider for the TitleBar interface.
 * Child views are looked up by id once at construction and held in fields. The right side stays
 * empty until setRightViewInflater supplies a view. setRightButtonText,
 * setRightButtonClickListener and getRightFunction all go through that view, so it must be set
 * first. Most other methods just toggle visibility or forward text, images and listeners to one
 * child.
 */
package com.syvero.hy.browser.titlebar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvero.hy.browser.titlebar.rightView.AbsBrowsertTitleRightView;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import unnamed.R;
import unnamed.RightFunction;
import unnamed.RightViewInflater;
import unnamed.TitleBar;

public class BrowsertTitleBar extends FrameLayout implements TitleBar {

    /**
     * Source-only marker for parameters; it is discarded at compile time and has no runtime
     * effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface ParameterHint{}

    private ImageView leftIcon;
    private AutofitTextView titleView;
    private ViewGroup rightContainer;
    private TextView leftButtonText;

    private RightViewInflater rightViewInflater;
    private AbsBrowsertTitleRightView rightView;


    private LayoutInflater inflater;
    private View bottomLine;

    /**
     * Both shorter constructors chain to the three-argument one, so initViews runs exactly once.
     */
    public BrowsertTitleBar(Context context) {
        this(context, null);
    }

    public BrowsertTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public BrowsertTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates with attachToRoot true, making the layout's views children of this bar. The casts
     * require each id to hold the matching type, including an AutofitTextView for the title.
     */
    private void initViews() {
        inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.browser_title_layout, this, true);
        this.leftIcon = (ImageView) this.findViewById(R.id.header_btn_left);
        this.leftButtonText = (TextView) this.findViewById(R.id.header_btn_left_tv);
        this.titleView = (AutofitTextView) this.findViewById(R.id.header_title);
        this.rightContainer = (ViewGroup) this.findViewById(R.id.header_right_container_layout);
        this.bottomLine = this.findViewById(R.id.header_bottom_line);
    }

    @Override
    public void setTitle(String title) {
        // Null, empty or the literal text "null" all show an empty title rather than that word.
        if (TextUtils.isEmpty(title) || title.equals("null")) {
            title = "";
        }
        this.titleView.setText(title);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public void showRightButton() {
        this.rightContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRightButton() {
        this.rightContainer.setVisibility(View.GONE);
    }

    @Override
    public void showLeftButton() {
        this.leftIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLeftButton() {
        this.leftIcon.setVisibility(View.GONE);
    }

    /**
     * Same effect as showRightButton: shows the whole right container.
     */
    @Override
    public void showShareMenu() {
        this.rightContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Needs setRightViewInflater called first; it shows the right view itself, not the container.
     */
    @Override
    public void setRightButtonText(String text) {
        rightView.setVisibility(View.VISIBLE);
        rightView.setBtnText(text);
    }

    @Override
    public void setLeftButtonText(String text) {
        this.leftButtonText.setVisibility(View.VISIBLE);
        this.leftButtonText.setText(text);
    }

    @Override
    public void setLeftButtonIcon(String iconName) {
        // Only this exact name picks the cross icon; any other name, including null, gets the back
        // arrow.
        if ("action_browser_icon_cross".equals(iconName)) {
            this.leftIcon.setImageResource(R.drawable.fork_back);
        } else {
            this.leftIcon.setImageResource(R.drawable.arrow_back);
        }
    }

    @Override
    public void setLeftButtonIcon(int iconResId) {
        this.leftIcon.setImageResource(iconResId);
    }

    /**
     * Attaches to the text button; the icon's listener is set by setLeftClickListener instead.
     */
    @Override
    public void setLeftButtonClickListener(OnClickListener l) {
        this.leftButtonText.setOnClickListener(l);
    }

    @Override
    public void setRightButtonClickListener(OnClickListener l){
        rightView.setBtnClickListener(l);
    }

    /**
     * Each call creates a new right view and adds it, centered, to the container. Earlier views
     * stay in the container, but rightView refers only to the newest.
     */
    @Override
    public void setRightViewInflater(RightViewInflater inflater){
        rightViewInflater = inflater;
        rightView = rightViewInflater.createTitleRightView(getContext());
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        rightContainer.addView(rightView, params);
    }

    /**
     * AbsBrowsertTitleRightView serves as the RightFunction; this is null until
     * setRightViewInflater is called.
     */
    @Override
    public RightFunction getRightFunction() {
        return rightView;
    }

    @Override
    public void setLeftClickListener(OnClickListener listener) {
        this.leftIcon.setOnClickListener(listener);
    }

    /**
     * Hides the divider under the bar; showCustomNavigation shows it again.
     */
    @Override
    public void setUrlStackNavigation() {
        bottomLine.setVisibility(GONE);
    }

    @Override
    public void showCustomNavigation() {
        bottomLine.setVisibility(VISIBLE);
    }

    /**
     * Hides the left text button; the left icon is unchanged.
     */
    @Override
    public void enableNavigation() {
        leftButtonText.setVisibility(GONE);
    }

    /**
     * The bar is its own view, so callers can add it to a layout directly.
     */
    @Override
    public View getTitleBar() {
        return this;
    }
}
