package com.utility.bill.pay.UPI_Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.ViewIds;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.Dialogs.MoneyAddDialogFragment;
import com.utility.bill.pay.RealTime_DataBase.PaymentData;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.databinding.PaymentBindingBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener;
import dev.shreyaspatil.easyupipayment.model.TransactionDetails;
import dev.shreyaspatil.easyupipayment.model.TransactionStatus;

public final class UPIActivity extends AppCompatActivity implements View.OnClickListener, PaymentStatusListener {
    public PaymentBindingBase binding;
    /**
     * Read from the "amount" extra, defaulting to 0 when absent; it is shown, sent as the am query
     * parameter and posted to the API.
     */
    public int amount;
    /**
     * One node per outcome; each saver writes to the node that matches its outcome.
     */
    public DatabaseReference paymentsSuccessRef, paymentsPendingRef, paymentsFailRef;
    /**
     * Live child counts of the three nodes, used as key prefixes: failStamp 5 makes the next fail
     * key start "(5) Fail". Each stays 0 until its first snapshot arrives.
     */
    public long successStamp, pendingStamp, failStamp;
    /**
     * Filled in onCreate in PackageManager order and handed to the adapter by reference.
     */
    public final ArrayList<UpiAppInfo> upiApps = new ArrayList<>();
    /**
     * Package the pay intent is pinned to; it is the first resolved app by default and stays null
     * when no app resolves.
     */
    public String selectedPackage;
    /**
     * A single record is reused for every outcome, so status, payment_type and responseLog are
     * overwritten before each save.
     */
    public PaymentData paymentRecord;
    /**
     * Request code that ties the chooser launch to its result in onActivityResult.
     */
    public final int UPI_PAYMENT = 4400;
    public final String logTag = UPIActivity.class.getSimpleName();

    /**
     * Binds the layout and wires the buttons, snapshots the user and settings into paymentRecord,
     * starts the count listeners, then lists UPI apps.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_upiactivity);
        com.payu.ui.view.fragments.a.setUpWindow(this);

        paymentRecord = new PaymentData();

        binding.back.setOnClickListener(this);
        binding.btnPayNow.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            amount = intent.getIntExtra("amount", 0);

            // amount_add holds text, so saved keys read like "Rs : 500".
            paymentRecord.amount_add = String.valueOf(amount);
            paymentRecord.email_add = AppPreferences.getInstance().getLoginUser().getEmail();

            // Copies the gateway settings into the record, so each saved entry carries the
            // settings as they were when the screen opened.
            paymentRecord.allow_payu_old = AppPreferences.getInstance().getAppSettings().getPayuOld();
            paymentRecord.allow_payu_new = AppPreferences.getInstance().getAppSettings().getPayuNew();
            paymentRecord.payu_salt_old = AppPreferences.getInstance().getAppSettings().getPayuOldSoltKey();
            paymentRecord.payu_salt_new = AppPreferences.getInstance().getAppSettings().getPayuNewSoltKey();
            paymentRecord.razoy_key = AppPreferences.getInstance().getAppSettings().getRazorMerchantKey();
            paymentRecord.allow_razor_pay = AppPreferences.getInstance().getAppSettings().getRazorPay();
            paymentRecord.allow_upi = AppPreferences.getInstance().getAppSettings().getUpi();
            paymentRecord.upi_status = AppPreferences.getInstance().getAppSettings().getUpiMerchant();
            paymentRecord.allow_paytm = AppPreferences.getInstance().getAppSettings().getPaytm();
            paymentRecord.allow_cashfree = AppPreferences.getInstance().getAppSettings().getCashFree();
            paymentRecord.cashFlow_key = AppPreferences.getInstance().getAppSettings().getCashMerchantKey();
            paymentRecord.in_App_Purchase = AppPreferences.getInstance().getAppSettings().getInAppPurchase();
            paymentRecord.show_All_World = AppPreferences.getInstance().getAppSettings().getShowAllWorld();
            paymentRecord.is_Outside_Stock_Working = AppPreferences.getInstance().getAppSettings().getOutsideIndia();
            paymentRecord.upi_Status_Api = AppPreferences.getInstance().getAppSettings().getUpiApi();

            // An amount of 250 shows as ₹250 in both labels.
            String amounts = "₹" + amount;

            binding.txtAmountBottom.setText(amounts);
            binding.txtAmountTop.setText(amounts);
        }

        paymentsSuccessRef = FirebaseDatabase.getInstance().getReference("paymentsData_success");
        paymentsPendingRef = FirebaseDatabase.getInstance().getReference("paymentsData_pending");
        paymentsFailRef = FirebaseDatabase.getInstance().getReference("paymentsData_fail");

        // Each update overwrites successStamp with the node's current child count; cancellation is
        // ignored, so the last count is kept.
        paymentsSuccessRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                successStamp = snapshot.getChildrenCount();
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

        paymentsPendingRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                pendingStamp = snapshot.getChildrenCount();

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

        paymentsFailRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                failStamp = snapshot.getChildrenCount();

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });


        PackageManager pm = getApplicationContext().getPackageManager();
        Intent intents = new Intent(Intent.ACTION_MAIN, null);
        intents.addCategory(Intent.CATEGORY_DEFAULT);
        intents.addCategory(Intent.CATEGORY_BROWSABLE);
        intents.setAction(Intent.ACTION_VIEW);
        intents.setData(new Uri.Builder().scheme("upi").authority("pay").build());
        List<ResolveInfo> resolveInfos = getApplicationContext().getPackageManager().queryIntentActivities(intents, 0);

        // One entry is added per resolved activity, so an app with two matching activities appears
        // twice.
        for (ResolveInfo resolveInfo : resolveInfos) {
            String packageName = resolveInfo.activityInfo.packageName;
            String label = resolveInfo.loadLabel(pm).toString();
            Drawable icon = resolveInfo.loadIcon(pm);

            upiApps.add(new UpiAppInfo(packageName, label, icon));
        }

        // With no apps the option list is not made visible, and selectedPackage stays null.
        if (!upiApps.isEmpty()) {
            selectedPackage = upiApps.get(0).packageName;
            binding.layUpiOption.setVisibility(View.VISIBLE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerViewForUpi.setLayoutManager(layoutManager);

            // The adapter receives a UpiActivityHolder built on this activity as its listener.
            UpiAppAdapter adapter = new UpiAppAdapter(upiApps, new UpiActivityHolder(this));
            binding.recyclerViewForUpi.setAdapter(adapter);


        }


    }

    /**
     * Back finishes the screen, while Pay Now builds the pay URI and launches it through a chooser
     * with UPI_PAYMENT.
     */
    @Override
    public void onClick(View view) {
        int getID = view.getId();
        if (getID == ViewIds.back) {
            finish();
        } else if (getID == ViewIds.btnPayNow) {
            // A millisecond timestamp gives an id such as TID123456789, which is used for both tid
            // and tr.
            String transactionId = "TID" + System.currentTimeMillis();
            String name = AppPreferences.getInstance().getLoginUser().getEmail();
            // The payee address pa comes from the settings, and the payee name pn is the user's
            // email.
            String upiId = AppPreferences.getInstance().getAppSettings().getUpiMerchant();

            Uri.Builder uriBuilder = Uri.parse("upi://pay").buildUpon()
                    .appendQueryParameter("pa", upiId)
                    .appendQueryParameter("pn", name)
                    .appendQueryParameter("tid", transactionId)
                    .appendQueryParameter("mc", "")
                    .appendQueryParameter("tr", transactionId)
                    .appendQueryParameter("tn", "description")
                    .appendQueryParameter("am", String.valueOf(amount))
                    .appendQueryParameter("cu", "INR");

            Intent upiIntent = new Intent(Intent.ACTION_VIEW);
            upiIntent.setData(uriBuilder.build());
            // Pinning the package limits the chooser to the selected app; while selectedPackage is
            // null, any UPI handler can resolve.
            upiIntent.setPackage(selectedPackage);

            Intent chooser = Intent.createChooser(upiIntent, "Pay using");

            // The check runs on the pinned intent rather than the chooser, so the toast appears
            // when the selected app cannot handle the URI.
            if (upiIntent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(chooser, UPI_PAYMENT);
            } else {
                Toast.makeText(this, "No UPI found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Saves only when isShowPurchaseEntryInFirebase is set. The key joins the pending count,
     * status, amount, type and the dd-MM-yyyy HH:mm:ss time, for example "(3) Pending | Submitted
     * Rs : 500 : UPI : " followed by the time. Errors go to Crashlytics instead of being thrown.
     */
    public final void savePendingPayment(PaymentData paymentTransfer) {
        if (AppPreferences.getInstance().getAppSettings().isShowPurchaseEntryInFirebase()) {
            try {
                String timestamp = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                // Saves that share count, status, amount and second produce the same key, so the
                // later write replaces the earlier one.
                String keyTimestamp = "(" + pendingStamp + ") " + paymentTransfer.status + " Rs : " + paymentTransfer.amount_add + " : " + paymentTransfer.payment_type + " : " + timestamp;
                paymentTransfer.entryKey = keyTimestamp;
                paymentTransfer.dateTime = timestamp;
                paymentsPendingRef.child(keyTimestamp).setValue(paymentTransfer);
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * A cancel is stored through saveFailedPayment with status Cancel, so it is written only when
     * both fail-saving flags are on; the toast always shows.
     */
    public final void handleCancelled() {
        Log.i(logTag, "onTransactionCancelled:====ok ");
        paymentRecord.responseLog = "Cancel";
        paymentRecord.status = "Cancel";
        paymentRecord.payment_type = "UPI";
        saveFailedPayment(paymentRecord);
        Toast.makeText(this, "Cancel", Toast.LENGTH_SHORT).show();
    }

    /**
     * Posts the email, amount, gateway "UPI", an empty salt, the given merchant key and the
     * transaction id, together with ServerSettings.token, and enqueues the call asynchronously.
     */
    public final void postPaymentDetails(String upiMerchantKey, String transactionId) {
        HashMap<String, String> params = new HashMap<>();

        // String.valueOf sends a null email as the text "null" instead of throwing.
        params.put("email", String.valueOf(AppPreferences.getInstance().getLoginUser().getEmail()));
        params.put("amount", String.valueOf(amount));

        params.put("payment_gateway", "UPI");
        params.put("gateway_saltkey", "");
        params.put("gateway_merchantkey", upiMerchantKey);
        params.put("transaction_id", transactionId);

        ApiClient.createApiService().addPaymentDetails(params, com.payu.checkoutpro.utils.ServerSettings.token)
                .enqueue(new com.razorpay.c0(this, 10));
    }

    /**
     * The resultCode is not checked. A null intent, a missing "response" extra or a null status
     * are all handled as a cancel.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == UPI_PAYMENT) {
            if (data != null) {
                String transactionResponse = data.getStringExtra("response");

                if (transactionResponse == null) {
                    handleCancelled();
                } else {
                    // upiId holds the amount text; it is the parser's second argument and the last
                    // field of the fallback details.
                    String upiId = String.valueOf(amount);
                    TransactionDetails parser;
                    try {
                        parser = com.google.android.play.core.appupdate.UpiResponseParser.parse(transactionResponse, upiId);
                    } catch (Throwable t) {
                        // an unparsable response is treated as a failed transaction
                        parser = new TransactionDetails("", "", "", TransactionStatus.FAILURE, "", upiId);
                    }

                    TransactionStatus status = parser.getTransactionStatus();

                    if (status != null) {
                        Log.e("TransactionDetails", parser.toString());

                        switch (status) {
                            case SUCCESS:
                                String successMsg = parser.toString();

                                // On success the details text is posted as the transaction id. If
                                // that throws, the post is retried with an empty id, then with an
                                // empty key and an empty id.
                                try {
                                    postPaymentDetails(String.valueOf(AppPreferences.getInstance().getAppSettings().getUpiMerchant()), successMsg);
                                } catch (Exception e) {
                                    try {
                                        postPaymentDetails(String.valueOf(AppPreferences.getInstance().getAppSettings().getUpiMerchant()), "");
                                    } catch (Exception ignored) {
                                        postPaymentDetails("", "");
                                    }
                                }

                                // Showing the dialog is skipped on a finishing or destroyed
                                // activity, where the fragment transaction would not be valid.
                                if (!isDestroyed() && !isFinishing()) {
                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                    MoneyAddDialogFragment myDialogFragment = new MoneyAddDialogFragment();
                                    myDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                                    myDialogFragment.show(fragmentManager, MoneyAddDialogFragment.class.getName());
                                }

                                // The success entry is saved after the API post, and a failure
                                // here is only printed.
                                try {
                                    paymentRecord.responseLog = successMsg;
                                    paymentRecord.status = "Success";
                                    paymentRecord.payment_type = "UPI";
                                    saveSuccessPayment(paymentRecord);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                break;

                            // A submitted transaction is stored as pending without a toast.
                            case SUBMITTED:
                                String submitMsg = parser.toString();
                                try {
                                    paymentRecord.responseLog = submitMsg;
                                    paymentRecord.status = "Pending | Submitted";
                                    paymentRecord.payment_type = "UPI";
                                    savePendingPayment(paymentRecord);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                break;

                            // The fail toast shows even when the settings prevent saving.
                            case FAILURE:
                                String failMsg = parser.toString();
                                try {
                                    paymentRecord.responseLog = failMsg;
                                    paymentRecord.status = "Fail";
                                    paymentRecord.payment_type = "UPI";
                                    saveFailedPayment(paymentRecord);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Toast.makeText(this, "Fail", Toast.LENGTH_SHORT).show();

                                break;
                        }
                    } else {
                        handleCancelled();
                    }
                }
            } else {
                handleCancelled();
            }
        }
    }

    /**
     * Requires both isShowPurchaseEntryInFirebase and isShowFailPurchase. There is no try block
     * here, so exceptions reach the caller: the result handler wraps this call and handleCancelled
     * does not.
     */
    public final void saveFailedPayment(PaymentData paymentTransfer) {
        if (!AppPreferences.getInstance().getAppSettings().isShowPurchaseEntryInFirebase() || !AppPreferences.getInstance().getAppSettings().isShowFailPurchase()) {
            return;
        }

        Log.i(logTag, "addPaymentData_fail:===ook ");

        String timestamp = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
        String keyTimestamp = "(" + failStamp + ") " + paymentTransfer.status + " Rs : " + paymentTransfer.amount_add + " : " + paymentTransfer.payment_type + " : " + timestamp;
        paymentTransfer.entryKey = keyTimestamp;
        paymentTransfer.dateTime = timestamp;
        paymentsFailRef.child(keyTimestamp).setValue(paymentTransfer);
        Log.i(logTag, "addPaymentData_fail:===ok " + paymentTransfer);
    }

    /**
     * Uses the same key scheme as the pending save, numbered by successStamp and written under
     * paymentsData_success.
     */
    public final void saveSuccessPayment(PaymentData paymentTransfer) {
        if (AppPreferences.getInstance().getAppSettings().isShowPurchaseEntryInFirebase()) {
            try {
                String timestamp = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                String keyTimestamp = "(" + successStamp + ") " + paymentTransfer.status + " Rs : " + paymentTransfer.amount_add + " : " + paymentTransfer.payment_type + " : " + timestamp;
                paymentTransfer.entryKey = keyTimestamp;
                paymentTransfer.dateTime = timestamp;
                paymentsSuccessRef.child(keyTimestamp).setValue(paymentTransfer);
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
