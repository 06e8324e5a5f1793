// Stand-in for the CPX Research survey SDK's listener, as the app implements it.
package com.makeopinion.cpxresearchlib;

import com.makeopinion.cpxresearchlib.models.TransactionItem;

import java.util.List;

public interface CPXResearchListener {
    void onSurveysUpdated();

    void onTransactionsUpdated(List<TransactionItem> unpaidTransactions);

    void onSurveysDidOpen();

    void onSurveysDidClose();

    void onSurveyDidOpen();

    void onSurveyDidClose();
}
