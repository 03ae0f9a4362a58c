/*
 * Carries three visibility flags for right-side title buttons, indexed 0 to 2. They are fixed at
 * construction because the class has getters only.
 */
package com.jallenex.common.appcommon.model.event;

/**
 * 锁标题 隐藏按钮
 */

public class EventHideLockTop {
    public static final long serialVersionUID = 9019929934424177895L;

    /**
     * Arguments map in order: the first to slot 0, the second to slot 1, the third to slot 2; true
     * means visible.
     */
    public EventHideLockTop(boolean isRight0Visible, boolean isRight1Visible, boolean isRight2Visible) {
        this.isRight0Visible = isRight0Visible;
        this.isRight1Visible = isRight1Visible;
        this.isRight2Visible = isRight2Visible;
    }

    private boolean isRight0Visible;
    private boolean isRight1Visible;
    private boolean isRight2Visible;

    public boolean isRight0Visible() {
        return isRight0Visible;
    }

    public boolean isRight1Visible() {
        return isRight1Visible;
    }


    public boolean isRight2Visible() {
        return isRight2Visible;
    }

}
