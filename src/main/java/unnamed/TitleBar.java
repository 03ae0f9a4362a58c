package unnamed;

import android.view.View;

/**
 * Interface fields are implicitly public static final, so ACTION_SHOW_SHARE_MENU is a constant
 * like the others despite lacking modifiers. Action values must stay equal to the literals callers
 * dispatch: SetTitleApi and TitleLineApi pass "action_set_title" as a string, not
 * ACTION_SET_TITLE, so renaming that value would silently break them. RightViewInflater and
 * RightFunction appear here as raw types, so their type arguments are unchecked.
 */
public interface TitleBar {

    /**
     * 设置title
     */
    public static final String ACTION_SET_TITLE = "action_set_title";
    /**
     * 显示右按钮
     */
    public static final String ACTION_SHOW_RIGHT_BUTTON = "action_show_right_button";
    /**
     * 隐藏右按钮
     */
    public static final String ACTION_HIDE_RIGHT_BUTTON = "action_hide_right_button";
    /**
     * 显示左按钮
     */
    public static final String ACTION_SHOW_LEFT_BUTTON = "action_show_left_button";
    /**
     * 隐藏左按钮
     */
    public static final String ACTION_HIDE_LEFT_BUTTON = "action_hide_left_button";
    /**
     * 启用导航样式
     */
    public static final String ACTION_ENABLE_NAVIGATION = "action_enable_navigation";
    /**
     * 启用urlstack模式
     */
    public static final String ACTION_SET_URL_STACK_NAVIGATION = "action_set_url_stack_navigation";
    /**
     * 显示定制的导航界面
     */
    public static final String ACTION_SHOW_CUSTOM_NAVIGATION = "action_show_custom_navigation";
    /**
     * 浏览器样式的导航
     */
    public static final String ACTION_START_WEB_BROWSER_NAVIGATION = "action_start_web_browser_naviation";
    /***
     * 显示网页应用窗口的右上角图标
     */
    public static final String ACTION_BROWSER_ICON = "action_browser_icon";
    /**
     * Cross variant of the top-right browser icon; its value must differ from ACTION_BROWSER_ICON
     * so receivers can tell them apart.
     */
    public static final String ACTION_BROWSER_ICON_CROSS = "action_browser_icon_cross";
    /**
     * Arrows variant of the top-right browser icon, kept distinct for the same reason.
     */
    public static final String ACTION_BROWSER_ICON_ARROWS = "action_browser_icon_arrows";
    /**
     * 显示网页应用窗口的右上角"|"按钮
     */
    public static final String ACTION_BROWSER_LINE = "action_browser_line";
    /**
     * 停止加载网页
     */
    public static final String ACTION_STOP_NAVIGATION = "action_stop_navigation";
	/**
	 * 显示右上角分享按钮
	 */
	String ACTION_SHOW_SHARE_MENU = "action_show_share_menu";

    /**
     * 显示右按钮
     */
    public void showRightButton();

    /**
     * 不显示右按钮
     */
    public void hideRightButton();

    /**
     * 显示左按钮
     */
    public void showLeftButton();

    /**
     * 不显示左按钮
     */
    public void hideLeftButton();

    /**
     * 启用导航样式
     */
    public void enableNavigation();
	/**
	 * 显示右上角分享按钮
	 */
	public void showShareMenu();
    /**
     * 启用urlstack导航
     */
    public void setUrlStackNavigation();

    /**
     * 显示定制的导航界面.
     */
    public void showCustomNavigation();

    /**
     * 得到titleBar View，从而可以得到titleBar View子View.
     * @return titleBar View.
     */
    public View getTitleBar();

    /**
     * 自定义title.
     *
     * @param title
     */
    public void setTitle(String title);

    /**
     * 设置左侧点击监听.
     *
     * @param view
     */
    public void setLeftClickListener(View.OnClickListener view);
    /**
     * set left button icon
     * @param drawableId
     */
    public void setLeftButtonIcon(int drawableId);
    /**
     * set left button icon
     * @param iconUrl
     */
    public void setLeftButtonIcon(String iconUrl);
    /**
     * set left button text
     * @param leftButtonText
     */
    public void setLeftButtonText(String leftButtonText);

    /**
     * 设置左按钮点击监听.
     *
     * @param view
     */
    public void setLeftButtonClickListener(View.OnClickListener view);

    /**
     * 设置右按钮点击监听.
     *
     * @param view
     */
    public void setRightButtonClickListener(View.OnClickListener view);
    /**
     * set right button text
     * @param rightButtonText
     */
    public void setRightButtonText(String rightButtonText);

    /**
     * 设置右边按钮的自定义View
     *
     * @param rightViewInflater
     */
    public void setRightViewInflater(RightViewInflater rightViewInflater);
/**
 * get right function for customize
 */
public RightFunction getRightFunction();
    /**
     * 标题栏显示或隐藏
     */
    public void setVisibility(int visibility);
}
