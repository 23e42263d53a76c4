/*
 * Callback receiving a request's exception, if any, and the response text.
 */
package com.fenlaren.lotto.Helper;

public interface OnRequestComplete {
    void onRequestComplete(Exception e, String result);
}
