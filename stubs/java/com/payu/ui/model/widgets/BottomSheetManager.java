/* Stand-in for the PayU checkout UI's BottomSheetManager (SDK not served): the sheet on show. */
package com.payu.ui.model.widgets;

public final class BottomSheetManager {
    public static final BottomSheetManager INSTANCE = new BottomSheetManager();

    public CardItemWidget bottomSheet;

    private BottomSheetManager() {
    }
}
