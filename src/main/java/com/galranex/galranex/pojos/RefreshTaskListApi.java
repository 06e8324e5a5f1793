/*
 * Carries four values fixed at construction, a boolean showWonCard, an int amt and strings
 * _payout_type and _taskName, all in public fields.
 */
package com.galranex.galranex.pojos;

public class RefreshTaskListApi {
    public boolean showWonCard;
    public int amt;
    public String _payout_type, _taskName;

    public RefreshTaskListApi(boolean showWonCard, int amt, String _payout_type, String _taskName) {
        this.showWonCard = showWonCard;
        this.amt = amt;
        this._payout_type = _payout_type;
        this._taskName = _taskName;
    }
}
