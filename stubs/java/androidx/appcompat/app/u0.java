/*
 * Stand-in for a Cashfree checkout SDK task (SDK not served) that the minified build filed under
 * androidx.appcompat.app.u0: kind 19 fills UpiViewHolder's app grid with up to six UPI apps (one
 * card each, tagged with the app id) and, with more apps, shows "show more", which opens the full
 * list sheet (ViewClickDispatcher kind 4).
 */
package androidx.appcompat.app;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.cashfree.pg.core.api.utils.CFQRUtil;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.PaymentOptionClickListener;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.UpiViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.utility.bill.pay.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewClickDispatcher;

public final class u0 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public u0(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        UpiViewHolder holder = (UpiViewHolder) target;
        ArrayList apps = (ArrayList) payload;
        for (CFUPIApp app : (List<CFUPIApp>) apps.subList(0, Math.min(apps.size(), 6))) {
            View item = holder.inflater.inflate(R.layout.cf_item_upi_option, null);
            MaterialCardView card = item.findViewById(R.id.cv_app);
            card.setTag(app.getAppId());
            ((ImageView) item.findViewById(R.id.app_img)).setImageBitmap(CFQRUtil.getBitmapFromBase64Icon(app.getBase64Icon()));
            ((TextView) item.findViewById(R.id.tv_name)).setText(app.getDisplayName());
            card.setOnClickListener(new PaymentOptionClickListener(holder, card, app));
            holder.cardViews.add(card);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.topMargin = 8;
            params.setGravity(Gravity.CENTER);
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1.0f);
            item.setLayoutParams(params);
            holder.appGrid.addView(item);
        }
        holder.showMoreView.setVisibility(apps.size() > 6 ? View.VISIBLE : View.GONE);
        holder.showMoreView.setOnClickListener(new ViewClickDispatcher(4, holder, apps));
    }
}
