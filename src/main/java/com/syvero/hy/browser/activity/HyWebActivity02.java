/*
 * Empty subclass of HyWebBaseActivity that inherits all of its behavior.
 */
package com.syvero.hy.browser.activity;

import com.syvero.hy.browser.HyWebBaseActivity;

public class HyWebActivity02 extends HyWebBaseActivity {
}
