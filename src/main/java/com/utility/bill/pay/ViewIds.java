/*
 * Maps 255 view names to int identifiers held in public static fields, read as ViewIds.name with
 * no instance. Values lie between 2131361798 and 2131363072 and rise strictly down the list. That
 * range does not overlap the ranges of the other identifier classes, so a value seen alone tells
 * which class it came from. The fields are not final, so they are not compile-time constants and
 * cannot be switch case labels, and an assignment anywhere changes what every later reader sees.
 */
package com.utility.bill.pay;

/**
 * Being abstract, the class cannot be instantiated directly, and it declares no constructor or
 * methods, only fields.
 */
public abstract class ViewIds {

    /**
     * Names starting with a capital letter come first because the listing follows character-code
     * order, where 'A' to 'Z' precede 'a' to 'z'; for that reason LayForRoot at 2131361798
     * precedes add100.
     */
    public static int LayForRoot = 2131361798;
    public static int OtpTimeRemainingLl = 2131361801;
    public static int RSign = 2131361802;
    public static int ReferTextField = 2131361803;
    /**
     * Between WebViewProgressBar at 2131361812 and add100 at 2131361871 the values skip 58
     * numbers, so ids are not contiguous and must not be derived from a neighbour.
     */
    public static int WebViewProgressBar = 2131361812;
    /**
     * Digits in names sort as text, not as numbers: add1000 gets 2131361872 and add500 gets
     * 2131361873, so the order of these values says nothing about the numbers in their names.
     */
    public static int add100 = 2131361871;
    public static int add1000 = 2131361872;
    public static int add500 = 2131361873;
    public static int addBankAccount = 2131361874;
    public static int back = 2131361911;
    public static int billStatus = 2131361918;
    /**
     * The btn-prefixed ids run from 2131361933 to 2131361974 with gaps; for example, 2131361943 is
     * absent between btnComingSoonServices and btnCopy.
     */
    public static int btnAboutAs = 2131361933;
    public static int btnAddBank = 2131361934;
    public static int btnAddMoney = 2131361935;
    public static int btnBack = 2131361936;
    public static int btnBillEle = 2131361937;
    public static int btnBillHistory = 2131361938;
    public static int btnCancel = 2131361939;
    public static int btnCheck = 2131361940;
    public static int btnCloseDrawer = 2131361941;
    public static int btnComingSoonServices = 2131361942;
    public static int btnCopy = 2131361944;
    public static int btnDashBoard = 2131361945;
    public static int btnDeleteAccount = 2131361946;
    public static int btnLoadMore = 2131361947;
    public static int btnLogOut = 2131361948;
    public static int btnLogin = 2131361949;
    public static int btnLoginBack = 2131361950;
    public static int btnMangeProfile = 2131361951;
    public static int btnMyWallet = 2131361952;
    public static int btnNotification = 2131361954;
    public static int btnPay = 2131361955;
    public static int btnPayBill = 2131361956;
    public static int btnPayNow = 2131361958;
    public static int btnPayment = 2131361959;
    public static int btnPaymentDetails = 2131361960;
    public static int btnPrivacyPolicy = 2131361961;
    public static int btnProceed = 2131361962;
    public static int btnRateApp = 2131361964;
    public static int btnReferral = 2131361965;
    public static int btnRegister = 2131361966;
    public static int btnSearch = 2131361967;
    public static int btnSetting = 2131361968;
    public static int btnShare = 2131361969;
    public static int btnShareApp = 2131361970;
    public static int btnSubmit = 2131361971;
    public static int btnUpload = 2131361972;
    public static int btnViewAllBillingHistory = 2131361973;
    public static int btnWithdrawMoney = 2131361974;
    /**
     * btnok follows btnWithdrawMoney instead of sitting among the other btn names, because
     * lowercase 'o' sorts after uppercase 'W'; it still gets a higher value, 2131361984.
     */
    public static int btnok = 2131361984;
    public static int cardImage = 2131361999;
    public static int clickShowVideo = 2131362032;
    public static int clickSubmit = 2131362033;
    public static int closeDialog = 2131362037;
    public static int confirmPasswordTextField = 2131362043;
    /**
     * confirmPasswordTextField precedes confirmpasswordInput because uppercase 'P' sorts before
     * lowercase 'p'. The two names differ by more than case, so they are separate ids, 2131362043
     * and 2131362045.
     */
    public static int confirmpasswordInput = 2131362045;
    public static int depositPrice = 2131362072;
    public static int depositTime = 2131362073;
    public static int detailsOfPayment = 2131362079;
    public static int dot = 2131362092;
    /**
     * Several names come in a TextField and Input pair, as here and for mobileNumber, password and
     * userName. Each member of a pair has its own id, so code must pick the one that matches the
     * view it looks up.
     */
    public static int emailIdTextField = 2131362113;
    public static int emailInput = 2131362114;
    public static int frameLayout = 2131362155;
    public static int goToNext = 2131362165;
    /**
     * The image1 to image1111111 series grows by appending a 1, and its values are consecutive
     * from 2131362199 to 2131362205, seven ids in all.
     */
    public static int image1 = 2131362199;
    public static int image11 = 2131362200;
    public static int image111 = 2131362201;
    public static int image1111 = 2131362202;
    public static int image11111 = 2131362203;
    public static int image111111 = 2131362204;
    public static int image1111111 = 2131362205;
    public static int imageApp = 2131362206;
    public static int imageLayout = 2131362207;
    public static int imageView = 2131362208;
    public static int imageView2 = 2131362209;
    /**
     * The img names sort after the image names because 'a' precedes 'g' at the third character;
     * img1, img11 and img111 then sort before img2.
     */
    public static int img = 2131362210;
    public static int img1 = 2131362211;
    public static int img11 = 2131362212;
    public static int img111 = 2131362213;
    public static int img2 = 2131362214;
    public static int imgAdd = 2131362215;
    public static int imgAddMoney = 2131362216;
    public static int imgAddMoney1 = 2131362217;
    public static int imgBillHistory = 2131362218;
    public static int imgBillIcon = 2131362219;
    public static int imgBillIcon1 = 2131362220;
    public static int imgCompany = 2131362221;
    public static int imgEmail = 2131362222;
    public static int imgGold = 2131362223;
    public static int imgNotification = 2131362224;
    public static int imgPayment = 2131362225;
    public static int imgRefer = 2131362226;
    public static int imgService = 2131362227;
    public static int imgStateBoard = 2131362228;
    public static int imgUpload = 2131362229;
    public static int imgUser = 2131362230;
    /**
     * The input-prefixed block holds fifteen consecutive ids, from 2131362237 to 2131362251.
     */
    public static int inputAccountHolderName = 2131362237;
    public static int inputAccountNumber = 2131362238;
    public static int inputAmount = 2131362239;
    public static int inputBankName = 2131362240;
    public static int inputConsumerNumber = 2131362241;
    public static int inputDetails = 2131362242;
    public static int inputEmail = 2131362243;
    public static int inputIFSCCode = 2131362244;
    public static int inputMerchant = 2131362245;
    public static int inputName = 2131362246;
    public static int inputOrderId = 2131362247;
    public static int inputPayerName = 2131362248;
    public static int inputPriceDetails = 2131362249;
    public static int inputUPIMerchant = 2131362250;
    public static int inputUserName = 2131362251;
    /**
     * The lay names with digits, lay1 to lay44, come before the letter-named ones because digits
     * sort ahead of uppercase letters; lay3 and lay33 get adjacent values, 2131362311 and
     * 2131362312.
     */
    public static int lay1 = 2131362309;
    public static int lay2 = 2131362310;
    public static int lay3 = 2131362311;
    public static int lay33 = 2131362312;
    public static int lay4 = 2131362313;
    public static int lay44 = 2131362314;
    public static int layAmountTop = 2131362315;
    public static int layBillHistory = 2131362316;
    public static int layButtons = 2131362317;
    public static int layCheckBook = 2131362318;
    public static int layConsumer = 2131362319;
    public static int layContainer = 2131362320;
    public static int layContains = 2131362321;
    public static int layEdit = 2131362322;
    public static int layElectricityBill = 2131362323;
    public static int layEmail = 2131362324;
    public static int layEmail2 = 2131362325;
    public static int layFirst = 2131362326;
    public static int layFullName = 2131362327;
    public static int layLayers = 2131362328;
    public static int layMain = 2131362329;
    public static int layMerchantName = 2131362330;
    public static int layName = 2131362331;
    public static int layOk = 2131362332;
    public static int layOut1 = 2131362333;
    public static int layPaymentDetails = 2131362334;
    public static int layPayout = 2131362335;
    public static int layPriceDetails = 2131362336;
    public static int laySecond = 2131362337;
    public static int layServices = 2131362338;
    public static int laySimpleBill = 2131362339;
    public static int layToolbar = 2131362340;
    public static int layUpiOption = 2131362341;
    public static int layVerified = 2131362342;
    public static int layVisiable = 2131362343;
    /**
     * laybankname and laylogin follow layVisiable because lowercase letters sort after uppercase;
     * values then jump from 2131362345 to 2131362347 at laytwo, skipping 2131362346.
     */
    public static int laybankname = 2131362344;
    public static int laylogin = 2131362345;
    public static int laytwo = 2131362347;
    public static int linearLayout = 2131362356;
    public static int linearLayout7 = 2131362357;
    public static int loadMore = 2131362395;
    /**
     * ViewIds.loader is 2131362396 while DrawableIds.loader is 2131886082. Because the name is
     * shared, every reference must be qualified by its class, since static imports of both would
     * be ambiguous where used.
     */
    public static int loader = 2131362396;
    public static int loaderAlertDialog = 2131362397;
    public static int mainRelative = 2131362403;
    public static int mobileNumberInput = 2131362436;
    public static int mobileNumberTextField = 2131362437;
    public static int nameApp = 2131362470;
    public static int noHistoryFound = 2131362483;
    public static int noNotificationFound = 2131362484;
    public static int notificationDate = 2131362490;
    public static int notificationMessage = 2131362491;
    public static int notificationTitle = 2131362492;
    public static int otpView = 2131362517;
    public static int passwordInput = 2131362529;
    public static int passwordTextField = 2131362530;
    public static int payumoney_webview = 2131362539;
    /**
     * Six recyclerView ids are consecutive from 2131362574 to 2131362579.
     * recyclerViewComingSoonService and recyclerViewCommingService differ in spelling and are
     * separate ids, so the two names are not interchangeable.
     */
    public static int recyclerViewAddNewBill = 2131362574;
    public static int recyclerViewAvailableService = 2131362575;
    public static int recyclerViewComingSoonService = 2131362576;
    public static int recyclerViewCommingService = 2131362577;
    public static int recyclerViewForUpi = 2131362578;
    public static int recyclerViewWithdrawHistory = 2131362579;
    public static int referalInput = 2131362580;
    public static int relativeLayout = 2131362583;
    public static int rootLay = 2131362642;
    public static int rootView = 2131362643;
    public static int searchViewNotification = 2131362675;
    public static int selectBackground = 2131362686;
    public static int selectedImage = 2131362689;
    public static int sendPasswordResetLinkBtn = 2131362692;
    public static int serviceHistoryLayout = 2131362693;
    public static int shimmer_view_container = 2131362696;
    /**
     * The text-prefixed ids with an uppercase letter after 'text' come before textfile and the
     * textview_ names; values jump from 2131362783 at textView6 to 2131362796 at textfile.
     */
    public static int textDemoVideo = 2131362770;
    public static int textMerchant = 2131362772;
    public static int textName = 2131362773;
    public static int textPaymentMethod = 2131362774;
    public static int textReferPoint = 2131362775;
    public static int textTitle1 = 2131362779;
    public static int textUPI = 2131362781;
    public static int textView = 2131362782;
    public static int textView6 = 2131362783;
    public static int textfile = 2131362796;
    public static int textview_description = 2131362803;
    public static int textview_welcome = 2131362804;
    /**
     * title and the three tv names are spread from 2131362823 to 2131362910, so neighbouring names
     * do not imply neighbouring values.
     */
    public static int title = 2131362823;
    public static int tvCancel = 2131362855;
    public static int tvOtpTimeRemaining = 2131362888;
    public static int tvSendAgain = 2131362910;
    /**
     * The txt block is a run of 46 consecutive ids, from 2131362971 for txt1 to 2131363016 for
     * txtYourReferralCode.
     */
    public static int txt1 = 2131362971;
    public static int txt111 = 2131362972;
    public static int txtAccountNumber = 2131362973;
    public static int txtAdd = 2131362974;
    public static int txtAmount = 2131362975;
    public static int txtAmountBottom = 2131362976;
    public static int txtAmountTop = 2131362977;
    public static int txtAv = 2131362978;
    public static int txtAvailableBalance = 2131362979;
    public static int txtBillCustomerNumber = 2131362980;
    public static int txtBillType = 2131362981;
    public static int txtCashBackPrice = 2131362982;
    public static int txtCompanyName = 2131362983;
    public static int txtContains = 2131362984;
    public static int txtDate = 2131362985;
    public static int txtForgetPassword = 2131362986;
    public static int txtFullName = 2131362987;
    public static int txtLogin = 2131362988;
    public static int txtMiningPoint1 = 2131362989;
    public static int txtNewUser = 2131362990;
    public static int txtNotFound = 2131362991;
    public static int txtNotFound1 = 2131362992;
    public static int txtNotFound11 = 2131362993;
    public static int txtNotFound111 = 2131362994;
    public static int txtOrderId = 2131362995;
    public static int txtPayableAmount = 2131362996;
    public static int txtPayerName = 2131362997;
    public static int txtPaymentStatus = 2131362998;
    public static int txtPerCashback = 2131362999;
    public static int txtPrice = 2131363000;
    public static int txtPrivacyPolicy = 2131363001;
    public static int txtService = 2131363002;
    public static int txtServiceName = 2131363003;
    public static int txtStateBoardName = 2131363004;
    public static int txtStateName = 2131363005;
    public static int txtTermOfCondition = 2131363006;
    public static int txtTime = 2131363007;
    public static int txtTimeBill = 2131363008;
    public static int txtTransectionID = 2131363009;
    public static int txtUploadScreenshot = 2131363010;
    public static int txtUserEmail = 2131363011;
    public static int txtUserName = 2131363012;
    public static int txtUserName1 = 2131363013;
    public static int txtWalletHistory = 2131363014;
    public static int txtWelcome = 2131363015;
    public static int txtYourReferralCode = 2131363016;
    public static int userNameInput = 2131363025;
    public static int userNameTextField = 2131363026;
    public static int video = 2131363032;
    public static int view1 = 2131363034;
    public static int view2 = 2131363035;
    public static int viewKonfetti = 2131363037;
    public static int viewPager = 2131363040;
    public static int webView = 2131363055;
    public static int yourRecentLayout = 2131363071;
    /**
     * yourRecentServices holds the highest value in the class, 2131363072; the lowest LayoutIds
     * value, 2131558429, is well above it.
     */
    public static int yourRecentServices = 2131363072;
}
