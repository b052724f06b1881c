package com.cashfree.pg.ui.hidden.checkout.subview.payment;

import com.cashfree.pg.core.api.utils.CFUPIApp;

import java.util.Comparator;
import java.util.List;

/**
 * Sorts CFUPIApp objects by their app id's position in a list of ids.
 */
public final class UpiAppComparator implements Comparator {

    public final List priorityList;

    public UpiAppComparator(List list) {
        this.priorityList = list;
    }

    // Apps with a higher index in the priority list come first; apps not in it come last.
    @Override
    public final int compare(Object first, Object second) {
        CFUPIApp app1 = (CFUPIApp) first;
        CFUPIApp app2 = (CFUPIApp) second;
        // indexOf gives -1 for ids not in the list, so those apps sort last. With list [a, b], app
        // b (1) comes before a (0), which comes before unlisted apps (-1).
        return Integer.compare(priorityList.indexOf(app2.getAppId()), priorityList.indexOf(app1.getAppId()));
    }
}
