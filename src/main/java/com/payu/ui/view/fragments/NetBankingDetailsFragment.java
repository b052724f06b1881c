/*
 * Drives a net-banking details form where the user enters an account number, holder name, IFSC,
 * account type and verification mode, and then starts a payment. Edits and focus changes go to a
 * CardPaymentViewModel, which holds the validity flags and many LiveData values. onCreateView
 * registers twenty of those LiveData values with ObserverBinder so the view model's state reaches
 * the views. Account type and verification mode are picked in bottom sheets that are wired back to
 * this fragment through setupBottomSheetViews. Tapping pay either attaches beneficiary details to
 * SI parameters and calls makePayment, or, when offline, listens for connectivity changes and
 * shows a message.
 */
package com.payu.ui.view.fragments;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.cashfree.pg.image_caching.ImageCache;
import com.cashfree.pg.network.NetworkUtils;
import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.PayUBeneficiaryAccountType;
import com.payu.base.models.PayUBeneficiaryDetail;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.PayUSIParams;
import com.payu.base.models.PaymentModel;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;
import com.payu.ui.Drawables;
import com.payu.ui.Ids;
import com.payu.ui.Layouts;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.Strings;
import com.payu.ui.model.managers.ConnectivityReceiver;
import com.payu.ui.model.widgets.BottomSheetListener;
import com.payu.ui.model.widgets.CardItemWidget;
import com.payu.ui.view.activities.ObserverBinder;
import com.payu.ui.viewmodel.ActivityViewModel;
import com.payu.ui.viewmodel.CardPaymentViewModel;
import com.payu.ui.viewmodel.ViewModelFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

/**
 * The fragment registers itself as the focus, click, text and bottom-sheet listener for its own
 * views. adjustSoftInputMode and setupBottomSheetViews override BottomSheetListener, since
 * Fragment, TextWatcher and the two View listener interfaces do not declare them.
 */
public final class NetBankingDetailsFragment extends Fragment implements View.OnFocusChangeListener, View.OnClickListener, BottomSheetListener, TextWatcher {
    /**
     * Read from the "paymentModel" argument in onCreate and null when there are no arguments.
     * onCreateView reads its payment option for charges, GST and payment type, and hands it to the
     * view model factory.
     */
    public PaymentModel paymentModel;
    /**
     * Assigned only in onCreateView, and only when the activity is present and neither finishing
     * nor destroyed. Otherwise it stays null, which is why every handler checks it before use.
     */
    public CardPaymentViewModel viewModel;
    public EditText accountNumberField, accountHolderNameField, ifscField, accountTypeField, verificationModeField;
    public ImageView bankImageView;
    public RelativeLayout accountNumberLayout;
    public Button payButton;
    /**
     * Holds whichever sheet showBottomSheet showed last, whatever its tag, so it may be an
     * account-type sheet rather than a verification sheet.
     */
    public CardItemWidget verificationBottomSheet;
    /**
     * Label read when pay is tapped to choose between the CURRENT and SAVINGS beneficiary account
     * types.
     */
    public String accountType;

    public RelativeLayout accountHolderNameLayout, ifscLayout, accountTypeLayout, siSummaryTitleLayout, verificationModeRow;
    public TextView accountNumberLabel, consentTextView, accountNumberMinLengthErrorView, ifscErrorView, siSummaryTitle;
    public ProgressBar ifscProgress;
    public LinearLayout verificationModeContainer;
    /**
     * Radio button id that setupBottomSheetViews re-checks in the account-type group each time
     * that sheet is set up. When it is null, the group keeps the check state from its layout.
     */
    public Integer accountTypeCheckedId;

    /**
     * Forces the soft keyboard to stay hidden on the host window. When the fragment is detached,
     * getActivity returns null and the call does nothing.
     */
    @Override
    public final void adjustSoftInputMode() {
        Window window;
        Activity activity = getActivity();
        if (activity != null && (window = activity.getWindow()) != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Four fields share this watcher, so the edited field is found by which one has focus, not
     * from s. An edit to an unfocused field, such as a programmatic setText, skips the field
     * checks and only reaches validateForm. The account type field has no branch of its own.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String str = null;
        if (accountNumberField.hasFocus()) {
            CardPaymentViewModel cardPaymentViewModel = viewModel;
            if (cardPaymentViewModel != null) {
                EditText editText = accountNumberField;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        str = text.toString();
                    }
                }
                // A null editor text is passed on as a null string. The focus flag is passed as
                // well, so the view model can judge the number as it is being typed.
                cardPaymentViewModel.validateAccountNumber(str, accountNumberField.hasFocus());
            }
        } else if (ifscField.hasFocus()) {
            CardPaymentViewModel cardPaymentViewModel = viewModel;
            if (cardPaymentViewModel != null) {
                EditText editText = ifscField;
                String ifsc = String.valueOf(editText != null ? editText.getText() : null);
                String ifscCode = StringsKt.trim(ifsc).toString();
                cardPaymentViewModel.ifscCode = ifscCode;
                // Only an 11-character code is checked. A shorter one counts as still being typed:
                // it is marked invalid but gets no error and keeps the highlighted background. For
                // example, "ABCD012345" (10 characters) shows no error. The length filter stops
                // input from going past 11.
                if (ifscCode.length() < 11) {
                    cardPaymentViewModel.isIfscValid = false;
                    cardPaymentViewModel.ifscError.setValue(null);
                    cardPaymentViewModel.ifscBackground.setValue(Integer.valueOf(Drawables.payu_rounded_corner_image_for_edittext_highlighted));
                } else {
                    String str2 = cardPaymentViewModel.ifscCode;
                    // A full-length code must be 11 uppercase letters or digits. "ABCD0123456"
                    // passes and starts the lookup. "ABCD_123456" fails with the error text and a
                    // red background. The AllCaps filter already uppercases typed letters, so a
                    // failure here comes from other characters.
                    Pattern ifscPattern = Pattern.compile("^[A-Z0-9]{11}$");
                    if (ifscPattern.matcher(str2).matches()) {
                        cardPaymentViewModel.ifscError.setValue(null);
                        cardPaymentViewModel.ifscBackground.setValue(Integer.valueOf(Drawables.payu_rounded_corner_image_for_edittext_highlighted));
                        BaseApiLayer baseApiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                        if (baseApiLayer != null) {
                            // This branch never sets isIfscValid to true; a matching format only
                            // starts the lookup, which receives the view model. The raw field text
                            // is passed, as read before trimming.
                            baseApiLayer.fetchIFSCDetails(ifsc, cardPaymentViewModel);
                        }
                    } else {
                        cardPaymentViewModel.isIfscValid = false;
                        cardPaymentViewModel.ifscError.setValue(cardPaymentViewModel.application.getString(Strings.payu_invalid_ifsc_code));
                        cardPaymentViewModel.ifscBackground.setValue(Integer.valueOf(Drawables.payu_rounded_corner_image_red));
                    }
                }
            }
        } else if (accountHolderNameField.hasFocus()) {
            CardPaymentViewModel cardPaymentViewModel = viewModel;
            if (cardPaymentViewModel != null) {
                EditText editText = accountHolderNameField;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        str = text.toString();
                    }
                }
                // The name is valid only if it is non-empty and still non-empty after trimming. This
                // flag changes only on edits made while the name field has focus.
                cardPaymentViewModel.isAccountHolderNameValid = !TextUtils.isEmpty(str) && StringsKt.trim(str).toString().length() > 0;
            }
        }
        // Runs after every text change, whichever field changed, so form-wide validation sees the
        // flags the branches above just updated.
        CardPaymentViewModel cardPaymentViewModel2 = viewModel;
        if (cardPaymentViewModel2 != null) {
            cardPaymentViewModel2.validateForm();
        }
    }

    /**
     * Left empty because all validation happens in afterTextChanged, once the editable already
     * holds the new text.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Responds only to the account type field, the verification mode field and the pay button; any
     * other view, or a null view, falls through to the early return. The nesting reads as: not
     * account type, then not verification mode, then not pay, then return.
     */
    @Override
    public final void onClick(View v) {
        Integer valueOf = v != null ? v.getId() : null;

        if (valueOf == null || valueOf != Ids.et_account_type) {
            if (valueOf == null || valueOf != Ids.et_verification_mode) {
                if (valueOf == null || valueOf != Ids.btnPay) {
                    return;
                }

                // The payment path runs only when a network is available; otherwise the offline
                // branch below runs.
                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    NetworkUtils.prepareForPayment();
                    CardPaymentViewModel cardPaymentViewModel = viewModel;
                    if (cardPaymentViewModel != null) {
                        EditText editText = accountHolderNameField;
                        // Field texts are read at tap time. String.valueOf turns a null editor
                        // text into the text "null" rather than throwing.
                        String name = String.valueOf(editText != null ? editText.getText() : null);
                        EditText editText2 = accountNumberField;
                        String number = String.valueOf(editText2 != null ? editText2.getText() : null);
                        EditText editText3 = ifscField;
                        String ifsc = String.valueOf(editText3 != null ? editText3.getText() : null);

                        String accountTypeLabel = accountType;

                        PayUSIParams siParams = null;
                        SdkUiInitializer sdkUiInitializer = SdkUiInitializer.INSTANCE;
                        BaseApiLayer baseApiLayer = sdkUiInitializer.getApiLayer();
                        if (baseApiLayer != null) {
                            PayUPaymentParams paymentParams = baseApiLayer.getPayUPaymentParams();
                            if (paymentParams != null) {
                                siParams = paymentParams.getPayUSIParams();
                            }
                        }

                        // Only a label equal to "Current account" yields CURRENT. The hash
                        // comparison runs only ahead of that equals test. Both remaining branches
                        // yield SAVINGS, so "Savings account" and any other text both map to
                        // SAVINGS.
                        PayUBeneficiaryAccountType accountTypeEnum =
                                accountTypeLabel.hashCode() == -50130330 && accountTypeLabel.equals("Current account")
                                        ? PayUBeneficiaryAccountType.CURRENT
                                        : accountTypeLabel.equals("Savings account")
                                        ? PayUBeneficiaryAccountType.SAVINGS
                                        : PayUBeneficiaryAccountType.SAVINGS;

                        // Beneficiary details are built only when the payment params carry SI
                        // params. Otherwise the entered name, number and IFSC do not reach
                        // makePayment in this method.
                        if (siParams != null) {
                            PayUBeneficiaryDetail.Builder builder = new PayUBeneficiaryDetail.Builder();

                            // Each value is trimmed before it is stored, so " 1234567890 " becomes
                            // "1234567890".
                            builder.setBeneficiaryName(
                                    StringsKt.trim(name).toString()
                            ).setBeneficiaryAccountNumber(
                                    StringsKt.trim(number).toString()
                            ).setBeneficiaryIfsc(
                                    StringsKt.trim(ifsc).toString()
                            ).setBeneficiaryAccountType(accountTypeEnum);

                            // An empty verification mode is left off the builder, so the built
                            // detail carries whatever default the builder has.
                            if (cardPaymentViewModel.verificationMode.length() > 0) {
                                builder.setVerificationMode(cardPaymentViewModel.verificationMode);
                            }

                            // The detail is stored on the SI params object taken from the API
                            // layer's payment params, not on the PaymentModel built below.
                            siParams.setBeneficiaryDetail(builder.build());
                        }

                        androidx.cardview.widget.a.o(cardPaymentViewModel.application, cardPaymentViewModel.paymentOption, cardPaymentViewModel.verificationMode);

                        // The API layer is fetched again. If it is null, no payment is started,
                        // although the beneficiary detail above may already be set.
                        BaseApiLayer baseApiLayer1 = sdkUiInitializer.getApiLayer();
                        if (baseApiLayer1 != null) {
                            // A new PaymentModel is built from the view model's option and flow
                            // state. It does not reuse the fragment's paymentModel field, which
                            // this local name shadows.
                            PaymentModel paymentModel = new PaymentModel();
                            paymentModel.setPaymentOption(cardPaymentViewModel.paymentOption);
                            paymentModel.setPaymentFlowState(cardPaymentViewModel.paymentFlowState);

                            // The extras are built from the view model's application, plus the
                            // additional charge and payment type of its current payment option.
                            baseApiLayer1.makePayment(paymentModel, NetworkUtils.buildPaymentExtras(
                                    cardPaymentViewModel.application,
                                    cardPaymentViewModel.paymentOption.getAdditionalCharge(),
                                    cardPaymentViewModel.paymentOption.getPaymentType()));
                        }
                    }
                } else {
                    // Offline path: a ConnectivityReceiver is registered on the application
                    // context for connectivity-change broadcasts. Each offline tap creates and
                    // registers a new receiver.
                    Context context = getContext().getApplicationContext();
                    ConnectivityReceiver receiver = new ConnectivityReceiver(0);
                    com.bumptech.glide.c.f = receiver;
                    if (context != null) {
                        context.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                    }
                    // Tells the user there is no connection, using the no-internet drawable, on
                    // the hosting activity.
                    NetworkUtils.showMessage(getResources().getString(Strings.payu_no_internet_connection), Drawables.payu_no_internet, getActivity());
                }
            } else {
                // Verification mode tapped: focus moves to the row so the text field does not keep
                // focus. The keyboard flag is set to false and the sheet's layout id is published
                // through verificationModeSheetLayout; nothing in this branch shows the sheet
                // directly.
                RelativeLayout relativeLayout = verificationModeRow;
                if (relativeLayout != null) {
                    relativeLayout.requestFocus();
                }

                CardPaymentViewModel cardPaymentViewModel = viewModel;
                if (cardPaymentViewModel != null) {
                    MutableLiveData focusLiveData = cardPaymentViewModel.softKeyboardVisible;
                    if (focusLiveData != null) {
                        focusLiveData.setValue(false);
                    }
                }

                CardPaymentViewModel cardPaymentViewModel3 = viewModel;
                if (cardPaymentViewModel3 != null) {
                    cardPaymentViewModel3.softKeyboardVisible.setValue(false);
                    cardPaymentViewModel3.verificationModeSheetLayout.setValue(Layouts.mode_of_verification_type_bottom_sheet_layout);
                }
            }
        } else {
            // Account type tapped: the same steps as the verification branch, but focus moves to
            // the account type row and the layout id goes to accountTypeSheetLayout.
            RelativeLayout relativeLayout = accountTypeLayout;
            if (relativeLayout != null) {
                relativeLayout.requestFocus();
            }

            CardPaymentViewModel cardPaymentViewModel = viewModel;
            if (cardPaymentViewModel != null) {
                MutableLiveData focusLiveData = cardPaymentViewModel.softKeyboardVisible;
                if (focusLiveData != null) {
                    focusLiveData.setValue(false);
                }
            }

            CardPaymentViewModel cardPaymentViewModel2 = viewModel;
            if (cardPaymentViewModel2 != null) {
                cardPaymentViewModel2.softKeyboardVisible.setValue(false);
                cardPaymentViewModel2.accountTypeSheetLayout.setValue(Layouts.account_type_bottom_sheet_layout);
            }
        }
    }

    /**
     * Reads the argument model here because onCreate runs before onCreateView, which needs it for
     * the view model factory and the charge update.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            paymentModel = (PaymentModel) args.getParcelable("paymentModel");
        }
    }

    /**
     * Binds every view, wires listeners and creates both view models. It then registers the
     * LiveData observers and finally puts focus on the account number field. The view-model steps
     * are skipped when the activity is gone.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(Layouts.add_net_banking_details_layout, container, false);
        accountNumberField = rootView != null ? (EditText) rootView.findViewById(Ids.et_account_number) : null;
        accountHolderNameField = rootView != null ? (EditText) rootView.findViewById(Ids.et_account_holder_name) : null;
        ifscField = rootView != null ? (EditText) rootView.findViewById(Ids.etIfsc) : null;
        EditText editText = ifscField;
        if (editText != null) {
            // AllCaps uppercases typed letters, and LengthFilter(11) caps the length. Together
            // they keep afterTextChanged's exact-11 check from ever seeing a longer code.
            editText.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(11)});
        }
        ifscErrorView = rootView != null ? (TextView) rootView.findViewById(Ids.tvIfscError) : null;
        ifscProgress = rootView != null ? (ProgressBar) rootView.findViewById(Ids.pbfetchIfsc) : null;
        accountTypeField = rootView != null ? (EditText) rootView.findViewById(Ids.et_account_type) : null;
        bankImageView = rootView != null ? (ImageView) rootView.findViewById(Ids.iv_bank_image) : null;
        accountNumberLayout = rootView != null ? (RelativeLayout) rootView.findViewById(Ids.rlAccountNumber) : null;
        payButton = rootView != null ? (Button) rootView.findViewById(Ids.btnPay) : null;
        consentTextView = rootView != null ? (TextView) rootView.findViewById(Ids.tv_consent_text) : null;
        accountNumberMinLengthErrorView = rootView != null ? (TextView) rootView.findViewById(Ids.tvAccountNumberMinLengthError) : null;
        accountHolderNameLayout = rootView != null ? (RelativeLayout) rootView.findViewById(Ids.rlAccountHolderName) : null;
        ifscLayout = rootView != null ? (RelativeLayout) rootView.findViewById(Ids.rlIfsc) : null;
        accountTypeLayout = rootView != null ? (RelativeLayout) rootView.findViewById(Ids.rlAccountType) : null;
        accountNumberLabel = rootView != null ? (TextView) rootView.findViewById(Ids.tvAccountNumberLabel) : null;
        verificationModeRow = rootView != null ? (RelativeLayout) rootView.findViewById(Ids.rlVerificationMode) : null;
        verificationModeContainer = rootView != null ? (LinearLayout) rootView.findViewById(Ids.llVerificationMode) : null;
        verificationModeField = rootView != null ? (EditText) rootView.findViewById(Ids.et_verification_mode) : null;
        siSummaryTitle = rootView != null ? (TextView) rootView.findViewById(Ids.tv_si_summary_title) : null;
        siSummaryTitleLayout = rootView != null ? (RelativeLayout) rootView.findViewById(Ids.tv_si_summary_title_layout) : null;
        // The pay button starts disabled and at half opacity, and stays that way until view-model
        // state observed below changes it.
        Button button = payButton;
        if (button != null) {
            button.setAlpha(0.5F);
        }
        if (button != null) {
            button.setEnabled(false);
        }

        // Focus listeners go on the three typed fields only. The account type and verification
        // mode fields get click listeners instead, since tapping them leads to a sheet.
        EditText editText1 = accountNumberField;
        if (editText1 != null) {
            editText1.setOnFocusChangeListener(this);
        }

        EditText editText2 = accountHolderNameField;
        if (editText2 != null) {
            editText2.setOnFocusChangeListener(this);
        }

        EditText editText3 = ifscField;
        if (editText3 != null) {
            editText3.setOnFocusChangeListener(this);
        }

        EditText editText4 = accountTypeField;
        if (editText4 != null) {
            editText4.setOnClickListener(this);
        }

        EditText editText5 = verificationModeField;
        if (editText5 != null) {
            editText5.setOnClickListener(this);
        }

        // Text watchers go on four fields; the verification mode field has none, so changes to it
        // never trigger afterTextChanged.
        TextView accNumber = accountNumberField;
        if (accNumber != null) {
            accNumber.addTextChangedListener(this);
        }

        TextView accHolderName = accountHolderNameField;
        if (accHolderName != null) {
            accHolderName.addTextChangedListener(this);
        }

        TextView ifscCode = ifscField;
        if (ifscCode != null) {
            ifscCode.addTextChangedListener(this);
        }

        TextView accountType = accountTypeField;
        if (accountType != null) {
            accountType.addTextChangedListener(this);
        }

        Button btnPay = payButton;
        if (btnPay != null) {
            btnPay.setOnClickListener(this);
        }

        // The factory gets the argument model under the same "paymentModel" key used in onCreate;
        // the value may be null.
        Map hashMap = new HashMap();
        hashMap.put("paymentModel", paymentModel);

        // View models are created only for a live activity. Otherwise viewModel stays null and
        // every observer registration below is skipped by its null check.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            Application application = getActivity().getApplication();
            ViewModelFactory viewModelFactory = new ViewModelFactory(application, hashMap);
            viewModel = (CardPaymentViewModel) new androidx.lifecycle.ViewModelProvider(this, viewModelFactory).get(CardPaymentViewModel.class);

            FragmentActivity mActivity = getActivity();
            if (mActivity == null) {
                // Guards a second getActivity call. sneakyThrow throws the checked Exception
                // without this method declaring it.
                throw sneakyThrow(new Exception("Invalid Activity"));
            }
            ActivityViewModel activityViewModel = (ActivityViewModel) new androidx.lifecycle.ViewModelProvider(mActivity).get(ActivityViewModel.class);

            PaymentModel model = paymentModel;
            Double additionalCharges = null;
            PaymentOption option = model != null ? model.getPaymentOption() : null;
            if (option != null) {
                additionalCharges = option.getAdditionalCharge();
            }

            PaymentModel paymentModel3 = paymentModel;
            PaymentOption paymentOption = paymentModel3 != null ? paymentModel3.getPaymentOption() : null;

            Double gst = null;
            if (paymentOption != null) {
                gst = paymentOption.getGst();
            }

            PaymentModel paymentModel4 = paymentModel;
            PaymentOption option1 = paymentModel4 != null ? paymentModel4.getPaymentOption() : null;

            PaymentType paymentType = null;
            if (option1 != null) {
                paymentType = option1.getPaymentType();
            }
            PayUSIParams siParams = null;
            boolean isSISupported = false;
            // SI support is true only for the NB payment type when SI params exist. For example,
            // NB with SI params gives true, NB without them gives false, and any other type gives
            // false.
            if (paymentType != null && paymentType == PaymentType.NB) {
                BaseApiLayer baseApiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                if (baseApiLayer != null) {
                    PayUPaymentParams paymentParams = baseApiLayer.getPayUPaymentParams();
                    if (paymentParams != null) {
                        siParams = paymentParams.getPayUSIParams();
                    }
                }
                isSISupported = (siParams != null);
            }
            // Charges and GST are null when the model or its option is missing; they are passed on
            // to the activity view model as they are.
            activityViewModel.updateCharges(additionalCharges, gst, isSISupported);
        }

        // Twenty LiveData values are registered from here on, each with a distinct integer key
        // from 0 to 19 and this fragment as both first and last argument. A new registration
        // should keep its key distinct from these.
        CardPaymentViewModel cardPaymentViewModel = viewModel;
        if (cardPaymentViewModel != null) {
            MutableLiveData liveData = cardPaymentViewModel.consentText;
            if (liveData != null) {
                ObserverBinder.observe(this, 12, liveData, this);
            }
        }

        CardPaymentViewModel cardPaymentViewModel2 = viewModel;
        if (cardPaymentViewModel2 != null) {
            MutableLiveData liveData2 = cardPaymentViewModel2.softKeyboardVisible;
            if (liveData2 != null) {
                ObserverBinder.observe(this, 14, liveData2, this);
            }
        }

        CardPaymentViewModel cardPaymentViewModel3 = viewModel;
        if (cardPaymentViewModel3 != null) {
            MutableLiveData liveData3 = cardPaymentViewModel3.verificationModeVisible;
            if (liveData3 != null) {
                ObserverBinder.observe(this, 15, liveData3, this);
            }
        }

        CardPaymentViewModel cardPaymentViewModel4 = viewModel;
        if (cardPaymentViewModel4 != null) {
            MutableLiveData liveData4 = cardPaymentViewModel4.verificationModeSheetLayout;
            if (liveData4 != null) {
                ObserverBinder.observe(this, 16, liveData4, this);
            }
        }

        CardPaymentViewModel cardPaymentViewModel5 = viewModel;
        if (cardPaymentViewModel5 != null) {
            MutableLiveData liveData5 = cardPaymentViewModel5.accountTypeSheetLayout;
            if (liveData5 != null) {
                ObserverBinder.observe(this, 17, liveData5, this);
            }
        }

        CardPaymentViewModel cardPaymentViewModel6 = viewModel;
        if (cardPaymentViewModel6 != null) {
            MutableLiveData liveData6 = cardPaymentViewModel6.selectedAccountType;
            if (liveData6 != null) {
                ObserverBinder.observe(this, 18, liveData6, this);
            }
        }

        CardPaymentViewModel cardPaymentViewModel7 = viewModel;
        if (cardPaymentViewModel7 != null) {
            MutableLiveData liveData7 = cardPaymentViewModel7.selectedVerificationMode;
            if (liveData7 != null) {
                ObserverBinder.observe(this, 19, liveData7, this);
            }
        }

        CardPaymentViewModel cardPaymentViewModel8 = viewModel;
        if (cardPaymentViewModel8 != null) {
            MutableLiveData liveData8 = cardPaymentViewModel8.payButtonEnabled;
            if (liveData8 != null) {
                ObserverBinder.observe(this, 0, liveData8, this);
            }
        }

        CardPaymentViewModel cardPaymentViewModel9 = viewModel;
        if (cardPaymentViewModel9 != null) {
            MutableLiveData liveData9 = cardPaymentViewModel9.accountNumberBackground;
            if (liveData9 != null) {
                ObserverBinder.observe(this, 1, liveData9, this);
            }
        }

        CardPaymentViewModel cardPaymentViewModel10 = viewModel;
        if (cardPaymentViewModel10 != null) {
            MutableLiveData liveData10 = cardPaymentViewModel10.accountHolderNameBackground;
            if (liveData10 != null) {
                ObserverBinder.observe(this, 2, liveData10, this);
            }
        }

        CardPaymentViewModel cardPaymentViewModel11 = viewModel;
        if (cardPaymentViewModel11 != null) {
            MutableLiveData liveData11 = cardPaymentViewModel11.ifscBackground;
            if (liveData11 != null) {
                ObserverBinder.observe(this, 3, liveData11, this);
            }
        }

        CardPaymentViewModel cardPaymentViewModel12 = viewModel;
        if (cardPaymentViewModel12 != null) {
            MutableLiveData liveData12 = cardPaymentViewModel12.accountTypeBackground;
            if (liveData12 != null) {
                ObserverBinder.observe(this, 4, liveData12, this);
            }
        }

        CardPaymentViewModel cardPaymentViewModel13 = viewModel;
        if (cardPaymentViewModel13 != null) {
            MutableLiveData liveData13 = cardPaymentViewModel13.verificationModeBackground;
            if (liveData13 != null) {
                ObserverBinder.observe(this, 5, liveData13, this);
            }
        }

        CardPaymentViewModel cardPaymentViewModel14 = viewModel;
        if (cardPaymentViewModel14 != null) {
            MutableLiveData liveData14 = cardPaymentViewModel14.ifscProgressVisible;
            if (liveData14 != null) {
                ObserverBinder.observe(this, 6, liveData14, this);
            }
        }

        CardPaymentViewModel cardPaymentViewModel15 = viewModel;
        if (cardPaymentViewModel15 != null) {
            MutableLiveData liveData15 = cardPaymentViewModel15.ifscError;
            if (liveData15 != null) {
                ObserverBinder.observe(this, 7, liveData15, this);
            }
        }

        CardPaymentViewModel cardPaymentViewModel16 = viewModel;
        if (cardPaymentViewModel16 != null) {
            MutableLiveData liveData16 = cardPaymentViewModel16.ifscDetails;
            if (liveData16 != null) {
                ObserverBinder.observe(this, 8, liveData16, this);
            }
        }

        CardPaymentViewModel cardPaymentViewModel17 = viewModel;
        if (cardPaymentViewModel17 != null) {
            MutableLiveData liveData17 = cardPaymentViewModel17.bankImage;
            if (liveData17 != null) {
                ObserverBinder.observe(this, 9, liveData17, this);
            }
        }

        CardPaymentViewModel cardPaymentViewModel18 = viewModel;
        if (cardPaymentViewModel18 != null) {
            MutableLiveData liveData18 = cardPaymentViewModel18.accountNumberLabel;
            if (liveData18 != null) {
                ObserverBinder.observe(this, 10, liveData18, this);
            }
        }

        CardPaymentViewModel cardPaymentViewModel19 = viewModel;
        if (cardPaymentViewModel19 != null) {
            MutableLiveData liveData19 = cardPaymentViewModel19.accountNumberError;
            if (liveData19 != null) {
                ObserverBinder.observe(this, 11, liveData19, this);
            }
        }

        CardPaymentViewModel cardPaymentViewModel20 = viewModel;
        if (cardPaymentViewModel20 != null) {
            MutableLiveData liveData20 = cardPaymentViewModel20.siSummaryTitle;
            if (liveData20 != null) {
                ObserverBinder.observe(this, 13, liveData20, this);
            }
        }

        // The account number field gets initial focus, and the view model is told directly that it
        // is focused.
        EditText editText6 = accountNumberField;
        if (editText6 != null) {
            editText6.requestFocus();
        }

        CardPaymentViewModel cardPaymentViewModel21 = viewModel;
        if (cardPaymentViewModel21 != null) {
            cardPaymentViewModel21.setAccountNumberFocused(true);
        }

        return rootView;
    }

    /**
     * Any focus gain or loss on the three typed fields first clears account-type and
     * verification-mode focus in the view model, then dispatches on the view id.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        CardPaymentViewModel cardPaymentViewModel = viewModel;
        if (cardPaymentViewModel != null) {
            cardPaymentViewModel.setAccountTypeFocused(false);
        }

        CardPaymentViewModel cardPaymentViewModel2 = viewModel;
        if (cardPaymentViewModel2 != null) {
            cardPaymentViewModel2.setVerificationModeFocused(false);
        }

        Integer viewId = view != null ? view.getId() : null;

        if (viewId == null || viewId != Ids.et_account_number) {
            if (viewId == null || viewId != Ids.etIfsc) {
                if (viewId != null && viewId == Ids.et_account_holder_name) {
                    CardPaymentViewModel cardPaymentViewModel4 = viewModel;
                    if (cardPaymentViewModel4 != null) {
                        MutableLiveData focusLiveData = cardPaymentViewModel4.softKeyboardVisible;
                        MutableLiveData backgroundLiveData = cardPaymentViewModel4.accountHolderNameBackground;

                        // Holder name: gaining focus shows the keyboard and highlights the field.
                        // Losing focus hides the keyboard and picks the background from
                        // isAccountHolderNameValid, which only afterTextChanged updates. A name
                        // that was never edited keeps whatever initial flag the view model holds.
                        if (hasFocus) {
                            focusLiveData.setValue(true);
                            backgroundLiveData.setValue(Drawables.payu_rounded_corner_image_for_edittext_highlighted);
                        } else {
                            focusLiveData.setValue(false);
                            boolean isValid = cardPaymentViewModel4.isAccountHolderNameValid;

                            if (isValid) {
                                backgroundLiveData.setValue(Drawables.payu_rounded_corner_image_for_edittext);
                            } else {
                                backgroundLiveData.setValue(Drawables.payu_rounded_corner_image_red);
                            }
                        }
                    }
                }
            } else {
                CardPaymentViewModel cardPaymentViewModel3 = viewModel;
                if (cardPaymentViewModel3 != null) {
                    MutableLiveData errorLiveData = cardPaymentViewModel3.ifscError;
                    MutableLiveData backgroundLiveData = cardPaymentViewModel3.ifscBackground;

                    // IFSC gaining focus clears the error only while the code is invalid, then
                    // highlights the field.
                    if (hasFocus) {
                        if (!cardPaymentViewModel3.isIfscValid) {
                            errorLiveData.setValue(null);
                        }
                        backgroundLiveData.setValue(Drawables.payu_rounded_corner_image_for_edittext_highlighted);
                    } else {
                        // IFSC losing focus shows the plain background when the code is valid.
                        // Otherwise it shows the error text and a red background. This also covers
                        // a code left shorter than 11 characters, for which afterTextChanged
                        // showed no error while typing.
                        boolean isValid = cardPaymentViewModel3.isIfscValid;

                        if (isValid) {
                            backgroundLiveData.setValue(Drawables.payu_rounded_corner_image_for_edittext);
                        } else {
                            errorLiveData.setValue(cardPaymentViewModel3.application.getString(Strings.payu_invalid_ifsc_code));
                            backgroundLiveData.setValue(Drawables.payu_rounded_corner_image_red);
                        }
                    }
                }
            }
        } else {
            CardPaymentViewModel cardPaymentViewModel5 = viewModel;
            if (cardPaymentViewModel5 != null) {
                // The account number focus flag is updated before validation, and the current text
                // is validated with the same focus value.
                cardPaymentViewModel5.setAccountNumberFocused(hasFocus);
            }

            CardPaymentViewModel cardPaymentViewModel6 = viewModel;
            if (cardPaymentViewModel6 != null) {
                EditText editText = accountNumberField;

                String accNum = null;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        accNum = text.toString();
                    }
                }

                cardPaymentViewModel6.validateAccountNumber(accNum, hasFocus);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The sheet's tag decides which views to wire. Any tag other than
     * "VerificationMode_Bottom_Sheet_Tag" is treated as the account-type sheet. The focus flags
     * for the two kinds are set opposite to each other.
     */
    @Override
    public final void setupBottomSheetViews(View view, CardItemWidget bottomSheetDialogFragment) {
        if (NetworkUtils.areEqual(bottomSheetDialogFragment.getTag(), "VerificationMode_Bottom_Sheet_Tag")) {
            CardPaymentViewModel cardPaymentViewModel = viewModel;
            if (cardPaymentViewModel != null) {
                cardPaymentViewModel.setAccountTypeFocused(false);
            }

            CardPaymentViewModel cardPaymentViewModel2 = viewModel;
            if (cardPaymentViewModel2 != null) {
                cardPaymentViewModel2.setVerificationModeFocused(true);
            }

            RadioButton rbNetBanking = view.findViewById(Ids.rb_net_banking);
            // The debit-card radio button is bound to the name rbCreditCard.
            RadioButton rbCreditCard = view.findViewById(Ids.rb_debit_card);
            CardPaymentViewModel cardPaymentViewModel3 = viewModel;

            // Radios are preselected from the view model's verificationMode. "NET_BANKING" checks
            // the net banking button, and any other non-empty value checks the debit card button.
            // An empty or null mode leaves both as laid out.
            if (!TextUtils.isEmpty(cardPaymentViewModel3 != null ? cardPaymentViewModel3.verificationMode : null)) {
                CardPaymentViewModel cardPaymentViewModel4 = viewModel;
                if (NetworkUtils.areEqual(cardPaymentViewModel4 != null ? cardPaymentViewModel4.verificationMode : null, "NET_BANKING")) {
                    rbNetBanking.setChecked(true);
                    rbCreditCard.setChecked(false);
                } else {
                    rbCreditCard.setChecked(true);
                    rbNetBanking.setChecked(false);
                }
            }

            // Each radio gets a PaymentTypeClickListener with its own index, 0 or 1; the close
            // icon below uses index 2.
            rbNetBanking.setOnClickListener(new PaymentTypeClickListener(this, 0));
            rbCreditCard.setOnClickListener(new PaymentTypeClickListener(this, 1));
        } else {
            CardPaymentViewModel cardPaymentViewModel = viewModel;
            if (cardPaymentViewModel != null) {
                cardPaymentViewModel.setVerificationModeFocused(false);
            }

            CardPaymentViewModel cardPaymentViewModel2 = viewModel;
            if (cardPaymentViewModel2 != null) {
                cardPaymentViewModel2.setAccountTypeFocused(true);
            }

            // A previously saved account-type choice is re-checked on every setup of that sheet.
            if (accountTypeCheckedId != null) {
                RadioGroup rgAccountType = view.findViewById(Ids.rg_account_type);

                if (rgAccountType != null) {
                    rgAccountType.check(accountTypeCheckedId);
                }
            }

            RadioGroup rgAccountType2 = view.findViewById(Ids.rg_account_type);

            if (rgAccountType2 != null) {
                // The change listener is attached after the saved id is restored.
                rgAccountType2.setOnCheckedChangeListener(new AccountTypeCheckedListener(this));
            }
        }

        // The close icon is wired for both kinds of sheet, if the layout has one.
        ImageView ivCloseIcon = view.findViewById(Ids.ivCloseIcon);

        if (ivCloseIcon != null) {
            ivCloseIcon.setOnClickListener(new PaymentTypeClickListener(this, 2));
        }
    }

    /**
     * Does nothing when the activity is gone. The layout id travels in the "layoutId" argument,
     * and the tag passed to show is what setupBottomSheetViews later compares.
     */
    public static final void showBottomSheet(NetBankingDetailsFragment fragment, int layoutId, String tag) {
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing() && !fragment.getActivity().isDestroyed()) {
            CardItemWidget cardItemWidget = new CardItemWidget();
            Bundle bundle = new Bundle();
            bundle.putInt("layoutId", layoutId);
            cardItemWidget.setArguments(bundle);

            // The sheet is stored before it is shown, and its listener is then set through that
            // stored reference so the sheet's callbacks reach this fragment.
            fragment.verificationBottomSheet = cardItemWidget;

            cardItemWidget.show(fragment.getActivity().getSupportFragmentManager(), tag);

            CardItemWidget sheet = fragment.verificationBottomSheet;
            if (sheet != null) {
                sheet.listener = fragment;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write "throw sneakyThrow(...)"; the method
        // never returns normally.
        throw (T) thrown;
    }
}
