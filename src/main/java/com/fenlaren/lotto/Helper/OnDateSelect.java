/*
 * Callback run after the picker writes a newly chosen date.
 */
package com.fenlaren.lotto.Helper;

public interface OnDateSelect {
    void OnDateSelect();
}
