/*
 * Callback pair: onSuccess receives one string, and onFailure receives an int code and a message.
 */
package com.welrovio.network.interfaces;

public interface IRequestCallback {
    void onSuccess(String responString);

    void onFailure(int code, String msg);
}
