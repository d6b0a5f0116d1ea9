/*
 * Shows the fields read from an identity card in editable views, lets the user correct them, and
 * submits them for verification. initUI reads the shared recognition result from IdentityCenter
 * and fills the views. When the card page number is "2" it also shows the issuing authority, the
 * issue and expiry dates, and a pair of long-term checkboxes. checkValues runs on every name or
 * ID-number edit and enables the confirm button only when both values pass. On confirm, the values
 * go into a front map and an optional back map, which ocrIdentifyInfoVerification sends while the
 * controls are locked; the result then ends the flow with a success or fail code.
 */
package com.aliyun.meta.verify.ocr.ui;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.meta.verify.base.log.xLogger;
import com.aliyun.meta.verify.ocr.OcrResultDataCheckUtil;
import com.aliyun.meta.verify.ocr.R;
import com.aliyun.meta.verify.ocr.widget.CardPreviewWidget;
import com.aliyun.meta.verify.platform.IdentityCenter;
import com.aliyun.meta.verify.platform.IdentityConst;
import com.aliyun.meta.verify.platform.log.RecordLevel;
import com.aliyun.meta.verify.platform.log.RecordService;
import com.aliyun.meta.verify.platform.network.IdentityOcrResultCallback;
import com.aliyun.meta.verify.platform.network.NetworkPresenter;
import com.aliyun.meta.verify.platform.utils.CustomConfigUtil;
import com.aliyun.meta.verify.platform.utils.ResourceUtil;
import com.aliyun.meta.verify.platform.utils.StringUtil;
import com.aliyun.meta.verify.platform.widget.dialog.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 身份证正面Activity结果
 */

public class MainlandIDCardResultActivity extends BaseIDCardResultActivity {
    /**
     * Front-side input views, bound in initUI. They stay null if initUI returns at its guard, and
     * checkValues, confirmOcrIdInfo and the confirm handler all dereference them.
     */
    private EditText identity_ocr_result_id_mainland_name, identity_ocr_result_id_mainland_sex,
            identity_ocr_result_id_mainland_ethnicity, identity_ocr_result_id_mainland_idNumber,
            identity_ocr_result_id_mainland_address, identity_ocr_result_id_origin_of_issue;
    private TextView identity_ocr_result_id_mainland_birthDate;
    private LinearLayout identity_ocr_result_id_origin_of_issue_ll, identity_ocr_result_id_is_permanent_ll,
            ll_birthDate, ll_issueDate, ll_expiryDate, ll_issueDate_out, ll_expiryDate_out;
    private Button identity_ocr_result_ok;
    private TextView txtExpiryDate;
    private TextView txtIssueDate;
    /**
     * Set when the activity object is constructed; finish(String) reports the milliseconds elapsed
     * since then.
     */
    private long startTime = System.currentTimeMillis();

    private CheckBox identity_check_none, identity_check_yes;


    /**
     * True when the expiry is long-term. initUI sets it from the recognized expiry value and the
     * checkbox listeners keep it in sync. It decides whether the date checks run and whether
     * endDate is sent as the long-term literal.
     */
    private boolean isEnduring = false;

    private CardPreviewWidget card_preview_widget;


    @Override
    protected void setContentResultView() {
        setContentView(R.layout.activity_mainland_id_card_result);
    }

    /**
     * Locks the form while a verification request is in flight. The close button is switched back
     * on explicitly so the user can still leave during loading.
     */
    @Override
    public void disableControls() {
        identity_ocr_result_id_mainland_name.setEnabled(false);
        identity_ocr_result_id_mainland_sex.setEnabled(false);
        identity_ocr_result_id_mainland_ethnicity.setEnabled(false);
        identity_ocr_result_id_mainland_birthDate.setEnabled(false);
        identity_ocr_result_id_mainland_idNumber.setEnabled(false);
        identity_ocr_result_id_mainland_address.setEnabled(false);
        identity_ocr_result_ok.setEnabled(false);
        enableBottomButtons(false);
        final View close = findViewById(R.id.identity_ocr_result_close);
        if (close != null) {
            close.setEnabled(true);
        }
        ScrollView scrollView = findViewById(R.id.identity_ocr_id_card_scroll_view);
        if(scrollView != null){
            // Returning true consumes every touch event, so the scroll view cannot be scrolled
            // while the form is locked.
            scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
        }
    }

    /**
     * Reverses disableControls for the same front-side views and the bottom buttons.
     */
    @Override
    public void enableControls() {
        identity_ocr_result_id_mainland_name.setEnabled(true);
        identity_ocr_result_id_mainland_sex.setEnabled(true);
        identity_ocr_result_id_mainland_ethnicity.setEnabled(true);
        identity_ocr_result_id_mainland_birthDate.setEnabled(true);
        identity_ocr_result_id_mainland_idNumber.setEnabled(true);
        identity_ocr_result_id_mainland_address.setEnabled(true);
        identity_ocr_result_ok.setEnabled(true);
        enableBottomButtons(true);
        ScrollView scrollView = findViewById(R.id.identity_ocr_id_card_scroll_view);
        if(scrollView != null){
            // Returning false hands touches back to the ScrollView, so normal scrolling resumes.
            scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return false;
                }
            });
        }
    }

    /**
     * Binds the views, fills them from the shared recognition result, and attaches every listener.
     * The back-side block runs only when the card page number is "2"; otherwise those rows are
     * hidden.
     */
    @Override
    public void initUI() {

        // Without a front result there is nothing to show. Returning here leaves every view field
        // unbound and attaches no listener.
        if (IdentityCenter.getInstance().getOcrIdCardFront() == null || IdentityCenter.getInstance().getOcrIdCardFront().ocrResult == null || IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult == null ) {
            return;
        }
        identity_ocr_result_id_origin_of_issue_ll = findViewById(R.id.identity_ocr_result_id_origin_of_issue_ll);
        identity_ocr_result_id_is_permanent_ll = findViewById(R.id.identity_ocr_result_id_is_permanent_ll);
        identity_ocr_result_id_origin_of_issue = findViewById(R.id.identity_ocr_result_id_origin_of_issue);
        ll_issueDate_out = findViewById(R.id.ll_issueDate_out);
        ll_expiryDate_out = findViewById(R.id.ll_expiryDate_out);


        // Page number "2" switches on the rows whose values are later sent in the back-side map.
        if (IdentityCenter.getInstance().getCardPageNumber() != null &&
                TextUtils.equals(IdentityCenter.getInstance().getCardPageNumber(),
                        "2")) {

            identity_ocr_result_id_origin_of_issue_ll.setVisibility(View.VISIBLE);
            identity_ocr_result_id_is_permanent_ll.setVisibility(View.VISIBLE);

            ll_issueDate_out.setVisibility(View.VISIBLE);
            ll_expiryDate_out.setVisibility(View.VISIBLE);

            if (identity_ocr_result_id_origin_of_issue != null) {
                String originOfIssue = IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.originOfIssue;
                identity_ocr_result_id_origin_of_issue.setText(originOfIssue);
            }
            // The issue date is shown only when non-empty, and formatData rewrites it. For example
            // "20200115" becomes "2020-01-15", and an unparsable value becomes "".
            if(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.issueDate != null && !TextUtils.isEmpty(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.issueDate)){
                getIssueDate().setVisibility(View.VISIBLE);
                String issueDate = IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.issueDate;
                getIssueDate().setText(formatData(issueDate));
            }
            // If the expiry is the long-term literal, formatData fails to parse it, records the
            // exception and returns "". The long-term branch below then hides the expiry row
            // anyway.
            if(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.expiryDate != null && !TextUtils.isEmpty(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.expiryDate)){
                String expiryDate = IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.expiryDate;
                getExpiryDate().setText(formatData(expiryDate));
            }

            identity_check_none = findViewById(R.id.identity_check_none);
            identity_check_yes = findViewById(R.id.identity_check_yes);
            // The initial checkbox state comes from comparing the raw expiry value with the
            // long-term literal.
            if("长期".equals(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.expiryDate)){
                isEnduring = true;
                identity_check_yes.setChecked(true);
                identity_check_none.setChecked(false);
                ll_expiryDate_out.setVisibility(View.GONE);
            }else{
                isEnduring = false;
                identity_check_yes.setChecked(false);
                identity_check_none.setChecked(true);
                ll_expiryDate_out.setVisibility(View.VISIBLE);
            }

            // The two listeners keep the pair mutually exclusive. Checking "yes" sets "none" to
            // false, and the "none" listener then sets "yes" to true. "yes" is already true, so
            // setChecked reports no change and the callbacks stop after one round.
            identity_check_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    identity_check_none.setChecked(!isChecked);
                    ll_expiryDate_out.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                    isEnduring = isChecked;
                }
            });

            identity_check_none.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    identity_check_yes.setChecked(!isChecked);
                    ll_expiryDate_out.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    isEnduring = !isChecked;
                }
            });

        }
        else{
            // Single-page case: every back-side row is hidden, so the confirm handler's page-"2"
            // checks are skipped as well.
            Log.e("MainlandIDCARD"," fasle docPageConfigsContainsType");
            identity_ocr_result_id_origin_of_issue_ll.setVisibility(View.GONE);
            identity_ocr_result_id_is_permanent_ll.setVisibility(View.GONE);
            ll_issueDate_out.setVisibility(View.GONE);
            ll_expiryDate_out.setVisibility(View.GONE);
        }


        // Each front field is filled only if its view exists in the layout; null recognized values
        // are passed straight to setText.
        identity_ocr_result_id_mainland_name = findViewById(R.id.identity_ocr_result_id_mainland_name);
        if (identity_ocr_result_id_mainland_name != null) {
            String name = IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.name;
            identity_ocr_result_id_mainland_name.setText(name);
        }
        identity_ocr_result_id_mainland_sex = findViewById(R.id.identity_ocr_result_id_mainland_sex);

        if (identity_ocr_result_id_mainland_sex != null) {
            String sex = IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.sex;
            identity_ocr_result_id_mainland_sex.setText(sex);
        }
        identity_ocr_result_id_mainland_ethnicity = findViewById(R.id.identity_ocr_result_id_mainland_ethnicity);

        if (identity_ocr_result_id_mainland_ethnicity != null) {
            String ethnicity = IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.ethnicity;
            identity_ocr_result_id_mainland_ethnicity.setText(ethnicity);
        }

        identity_ocr_result_id_mainland_birthDate = findViewById(R.id.identity_ocr_result_id_mainland_birthDate);

        if (identity_ocr_result_id_mainland_birthDate != null) {
            String birthDate = IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.birthDate;
            Log.d("MainlandIDCard", "birthDate:" + birthDate);
            identity_ocr_result_id_mainland_birthDate.setText(birthDate);
        }

        identity_ocr_result_id_mainland_idNumber = findViewById(R.id.identity_ocr_result_id_mainland_idNumber);

        if (identity_ocr_result_id_mainland_idNumber != null) {
            String idNumber = IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.idNumber;
            identity_ocr_result_id_mainland_idNumber.setText(idNumber);
        }

        identity_ocr_result_id_mainland_address = findViewById(R.id.identity_ocr_result_id_mainland_address);

        if (identity_ocr_result_id_mainland_address != null) {
            String address = IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.address;
            identity_ocr_result_id_mainland_address.setText(address);
        }

        identity_ocr_result_ok = findViewById(R.id.identity_ocr_result_ok);
        // Confirm handler. It trims all six front values, validates dates on the two-page path,
        // builds the request maps and starts verification.
        identity_ocr_result_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String xingming = identity_ocr_result_id_mainland_name.getText().toString().trim();
                String xingbie = identity_ocr_result_id_mainland_sex.getText().toString().trim();
                String minzu = identity_ocr_result_id_mainland_ethnicity.getText().toString().trim();
                String chushengniandate = identity_ocr_result_id_mainland_birthDate.getText().toString().trim();
                String shenfenzhenhao = identity_ocr_result_id_mainland_idNumber.getText().toString().trim();
                String zhuzhi = identity_ocr_result_id_mainland_address.getText().toString().trim();
                // The button is disabled before any check so a second tap cannot submit twice.
                // Each early return below turns it back on so the user can correct the input and
                // retry.
                identity_ocr_result_ok.setEnabled(false);

                if (IdentityCenter.getInstance().getCardPageNumber() != null && TextUtils.equals(IdentityCenter.getInstance().getCardPageNumber(), "2")){
                    //2.必填项判断
                    if(!isEnduring){
                        // When the expiry is not long-term, both dates are required; an empty
                        // field shows the not-null toast and stops.
                        CharSequence end = getExpiryDate().getText();
                        CharSequence start = getIssueDate().getText();
                        if (end == null || start == null || TextUtils.isEmpty(end) || TextUtils.isEmpty(start)){
                            identity_ocr_result_ok.setEnabled(true);
                            Toast.makeText(MainlandIDCardResultActivity.this,getString(R.string.identity_ocr_result_id_issueDate_expiryDate_not_null),Toast.LENGTH_SHORT).show();
                            return;
                        }
                        //3.判断是否在可用范围内
                        String end_txt = end.toString();
                        String start_txt = start.toString();
                        // Both displayed dates are parsed back into calendars. The accepted gap
                        // between them is decided by DatePickerDialog.isValidateYearDiff.
                        Calendar end_c = DatePickerDialog.stringToCalendar(end_txt.toString());
                        Calendar start_c = DatePickerDialog.stringToCalendar(start_txt.toString());
                        if (!DatePickerDialog.isValidateYearDiff(start_c,end_c)){
                            identity_ocr_result_ok.setEnabled(true);
                            Toast.makeText(MainlandIDCardResultActivity.this,getString(R.string.identity_ocr_id_card_validity_tip),Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }

                Map<String, String> paramsMap = new HashMap<>();
                Map<String, String> backParamsMap = null;
                // backParamsMap stays null unless the page number is "2", so a single-page request
                // carries no back-side data.
                if (IdentityCenter.getInstance().getCardPageNumber() != null && TextUtils.equals("2", IdentityCenter.getInstance().getCardPageNumber())) {
                    backParamsMap = new HashMap<>();
                    if (identity_ocr_result_id_origin_of_issue.getText() != null) {
                        backParamsMap.put("authority", identity_ocr_result_id_origin_of_issue.getText().toString().trim());
                    }
                    if (getIssueDate().getText() != null && !TextUtils.isEmpty(getIssueDate().getText())){
                        // Removing the dashes reverses formatData, so a displayed "2020-01-15" is
                        // sent as "20200115".
                        backParamsMap.put("startDate", getTrimText(getIssueDate()).replace("-",""));
                    }
                    // A long-term card sends the literal in place of a date, and any text left in
                    // the expiry view is ignored.
                    if (isEnduring) {
                        backParamsMap.put("endDate", "长期");
                    } else {
                        if (getExpiryDate().getText() != null && !TextUtils.isEmpty(getExpiryDate().getText())){
                            backParamsMap.put("endDate", getTrimText(getExpiryDate()).replace("-",""));
                        }
                    }
                }
                paramsMap.put("certName", xingming);
                paramsMap.put("sex", xingbie);
                paramsMap.put("nationality", minzu);
                paramsMap.put("birth", chushengniandate);
                paramsMap.put("certNo", shenfenzhenhao);
                paramsMap.put("address", zhuzhi);
                // Only the key sets are logged, never the entered values.
                xLogger.e("MainlandIDCardparams:----" + paramsMap.keySet() + " backParams:" + (backParamsMap == null ? null : backParamsMap.keySet()));
                ocrIdentifyInfoVerification(paramsMap, backParamsMap);
            }
        });
        // The watchers are attached first, then checkValues runs once, so the button state matches
        // the recognized values before the user types anything.
        checkEditTextIsLegal();
        checkValues();
        //出生日期
        ll_birthDate = findViewById(R.id.ll_birthDate);
        ll_birthDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(true, identity_ocr_result_id_mainland_birthDate.getText().toString(), identity_ocr_result_id_mainland_birthDate);
            }
        });
        //签发日期
        ll_issueDate = findViewById(R.id.ll_issueDate);
        ll_issueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(true, getIssueDate().getText().toString(), getIssueDate());
            }
        });
        //失效日期
        ll_expiryDate = findViewById(R.id.ll_expiryDate);
        ll_expiryDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(false, getExpiryDate().getText().toString(), getExpiryDate());
            }
        });

        // On the two-page path both cropped card images are shown in the preview widget in place
        // of the default front image.
        ImageView identity_ocr_id_card_front_default = findViewById(R.id.identity_ocr_id_card_front_default);
        card_preview_widget = findViewById(R.id.card_preview_widget);
        if (IdentityCenter.getInstance().getCardPageNumber() != null && TextUtils.equals("2", IdentityCenter.getInstance().getCardPageNumber())){
            card_preview_widget.setVisibility(View.VISIBLE);
            identity_ocr_id_card_front_default.setVisibility(View.GONE);
            card_preview_widget.setFrontCard(IdentityCenter.getInstance().getOcrIdCardFrontRoiBitmap());
            card_preview_widget.setBackCard(IdentityCenter.getInstance().getOcrIdCardBackRoiBitmap());
        }else{
            card_preview_widget.setVisibility(View.GONE);
            identity_ocr_id_card_front_default.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows the loading view and locks the form before the request starts. time marks the request
     * start, and both callbacks log the elapsed seconds: 1530 ms is logged as "1.53s".
     */
    public void ocrIdentifyInfoVerification(final Map<String, String> params, Map<String, String> backParams) {
        iosLoadingView.setVisibility(View.VISIBLE);
        disableControls();
        final long time = System.currentTimeMillis();
        NetworkPresenter.ocrIdentifyResultInfoVerification(params, backParams,
                new IdentityOcrResultCallback() {
                    @Override
                    public void onSuccess(final String code, final String msg) {
                        String[] extKvs = new String[]{"status", "success", "param", msg, "timeCost", String.valueOf((double) (System.currentTimeMillis() - time) / 1000) + "s"};
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "ocrDeviceResultCost", extKvs);
                        hideLoadingView();
                        // Work that touches views is posted to the UI thread. The edited values
                        // are written back first, then the flow ends.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                confirmOcrIdInfo();
                                // Only code "1" counts as success; any other code ends the flow as
                                // a failure.
                                if (code.equals("1")) {
                                    finish(IdentityConst.CodeConstants.CODE_VERIFY_SUCCESS);
                                } else {
                                    finish(IdentityConst.CodeConstants.CODE_VERIFY_FAIL);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(String code, String msg) {
                        String[] extKvs = new String[]{"status", "error", "code", code, "msg", msg, "tag", "onError", "timeCost", String.valueOf((double) (System.currentTimeMillis() - time) / 1000) + "s"};
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "ocrDeviceResultCost", extKvs);
                        hideLoadingView();
                        // On error the form is not finished here; message 1002 is handed to
                        // uiHandler.
                        uiHandler.sendEmptyMessage(1002);
                    }
                }
        );
    }


    /**
     * Records the exit event with the elapsed milliseconds and the result code. It then reports
     * the code to IdentityCenter before closing the activity.
     */
    private void finish(String code) {
        String costTime = System.currentTimeMillis() - startTime + "ms";
        RecordService.getInstance().recordEventPage(RecordLevel.LOG_INFO, "OCR_EXIT", "OCR_SCAN", costTime, code);
        IdentityCenter.getInstance().exitFlowVerify(code);
        finish();
    }

    /**
     * TextView,EditText获取trim后的String字符串
     *
     * @param text
     * @return
     */
    public String getTrimText(TextView text) {
        // A null view gives "" rather than throwing.
        if (text == null) {
            return "";
        }
        return text.getText().toString().trim();
    }

    /**
     * Creates a fresh dialog on every call and stores it in the inherited datePickerDialog field.
     * updateDateTextview reads that field, so it always sees the most recently opened dialog.
     */
    DatePickerDialog getDatePickerDialog(boolean isStartDate) {
        datePickerDialog = new DatePickerDialog(this, isStartDate);
        return datePickerDialog;
    }


    /**
     * Presets the dialog with the view's current text. When the dialog is dismissed, the selected
     * date is copied into the given view.
     */
    public void showDatePickerDialog(boolean isStartDate, String textTxt, final TextView view) {
        DatePickerDialog dialog = getDatePickerDialog(isStartDate);
        if (dialog == null) {
            return;
        }
        dialog.setDetaultDate(textTxt);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                updateDateTextview(view);
            }
        });
        dialog.show();

    }

    /**
     * If no date string was selected, the view keeps its previous text.
     */
    private void updateDateTextview(final TextView view) {
        if (datePickerDialog == null || view == null
                || StringUtil.isNullorEmpty(datePickerDialog.getSelectedDateString())) {
            return;
        }
        view.setText(datePickerDialog.getSelectedDateString());

    }

    /**
     * The view is looked up once and then cached. The confirm handler and initUI both use this
     * accessor, so they share the same instance.
     */
    private TextView getIssueDate() {
        if (txtIssueDate == null) {
            txtIssueDate =
                    (TextView) findViewById(R.id.txt_issueDate);
        }
        return txtIssueDate;
    }

    /**
     * Converts a compact "yyyyMMdd" date to "yyyy-MM-dd". Null input gives "". A parse failure is
     * recorded through RecordService and also gives "".
     */
    protected String formatData(String dateStr) {
        if(dateStr == null){
            return "";
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date d = sdf.parse(dateStr);// 用户输入的值也可以 据此类型的日期格式进行转换, 若不填写则抛出异常;
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return sdf2.format(d);
        } catch (Exception e) {
            RecordService.getInstance().recordException(e);
        }
        return "";
    }

    private TextView getExpiryDate() {
        if (txtExpiryDate == null) {
            txtExpiryDate = (TextView) findViewById(R.id.txt_expiryDate);
        }
        return txtExpiryDate;
    }


    /**
     * Copies only the six front-side values, trimmed, back into the shared recognition result. The
     * back-side fields are not written here.
     */
    @Override
    public void confirmOcrIdInfo() {
        IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.name = identity_ocr_result_id_mainland_name.getText().toString().trim();
        IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.sex = identity_ocr_result_id_mainland_sex.getText().toString().trim();
        IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.ethnicity = identity_ocr_result_id_mainland_ethnicity.getText().toString().trim();
        IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.birthDate = identity_ocr_result_id_mainland_birthDate.getText().toString().trim();
        IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.idNumber = identity_ocr_result_id_mainland_idNumber.getText().toString().trim();
        IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.address = identity_ocr_result_id_mainland_address.getText().toString().trim();
    }

    /**
     * Only the name and ID number are watched, because those are the two values checkValues
     * validates.
     */
    private void checkEditTextIsLegal() {
        identity_ocr_result_id_mainland_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkValues();
            }
        });
        //身份证号码改变时
        identity_ocr_result_id_mainland_idNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkValues();
            }
        });
    }

    /**
     * Validates the name and ID number and sets the confirm and bottom buttons to match. The name
     * must be 2 to 20 characters, each in the CJK range U+4E00 to U+9FA5 or a middle dot. "张三"
     * passes, while a single character or Latin letters fail.
     */
    private void checkValues() {
        String xingming = identity_ocr_result_id_mainland_name.getText().toString();
        String shenfenzhenhao = identity_ocr_result_id_mainland_idNumber.getText().toString();
        boolean flagST = true;
        // An invalid name shows the name message and gets the white background with a 1 dp stroke
        // in the configured border colour; a valid one gets the grey background.
        if (!OcrResultDataCheckUtil.isMatch("^[\\u4e00-\\u9fa5·]{2,20}$", xingming)) {
            changeUiMessageView(R.string.identity_ocr_result_id_mainland_name);
            flagST = false;
            Drawable drawable = getResources().getDrawable(R.drawable.shape_identity_ocr_id_result_edit_bg_white);
            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable)drawable).setStroke(ResourceUtil.dpToPx(this, 1), CustomConfigUtil.ocrConfig.getOcrResultInfoBorderColor(R.color.identity_ocr_frame_color_ff6a00));
            }
            identity_ocr_result_id_mainland_name.setBackgroundDrawable(drawable);
        } else {
            identity_ocr_result_id_mainland_name.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_identity_ocr_id_result_edit_bg_grey));
        }
        // The ID-number rule lives in OcrResultDataCheckUtil.validateCheckNumber. A failure shows
        // the ID-number message and switches the field to the white background.
        if (!OcrResultDataCheckUtil.validateCheckNumber(shenfenzhenhao)) {
            changeUiMessageView(R.string.identity_ocr_result_id_mainland_idNumber);
            flagST = false;
            identity_ocr_result_id_mainland_idNumber.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_identity_ocr_id_result_edit_bg_white));
        } else {
            identity_ocr_result_id_mainland_idNumber.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_identity_ocr_id_result_edit_bg_grey));
        }

        // Any failed field disables the confirm and bottom buttons and greys the confirm button.
        // Only when both pass is the top message reset and the custom button colour applied.
        if (!flagST) {
            identity_ocr_result_ok.setEnabled(false);
            enableBottomButtons(false);
            // The cast requires the confirm button's background to be a GradientDrawable; any
            // other drawable type throws here.
            GradientDrawable myGrad = (GradientDrawable) identity_ocr_result_ok.getBackground();
            if (myGrad != null) {
                myGrad.setColor(getResources().getColor(R.color.identity_ocr_frame_color_d9d9d9));
            }
            enableBottomButtons(false);

        } else {
            resetTopUiMessage();
            identity_ocr_result_ok.setEnabled(true);
            setCustomOcrResultButtonColor();
            enableBottomButtons(true);

        }

    }
}
