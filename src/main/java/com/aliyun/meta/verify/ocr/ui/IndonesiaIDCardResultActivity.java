/*
 * Shows the fields read from the front of an Indonesian ID card in a dedicated result layout.
 * setContentResultView installs that layout, and initUI then looks up seventeen TextViews in it
 * and fills each from the front-side OCR result held by the IdentityCenter singleton. Because
 * findViewById only searches the layout already set, setContentResultView has to run before
 * initUI. The confirm, disable and enable hooks are empty overrides, so these steps do nothing in
 * this class.
 */
package com.aliyun.meta.verify.ocr.ui;

import android.widget.TextView;

import com.aliyun.meta.verify.ocr.R;
import com.aliyun.meta.verify.platform.IdentityCenter;

public class IndonesiaIDCardResultActivity extends BaseIDCardResultActivity {

    @Override
    protected void setContentResultView() {
        // The layout set here decides which of the ids looked up in initUI exist. Any id it lacks
        // leaves the matching field null.
        setContentView(R.layout.activity_indonesia_id_card_result);
    }

    /**
     * Each field holds one view from the result layout, or null when the layout has no view with
     * that id. The null checks in initUI depend on this.
     */
    private TextView identity_ocr_result_id_id;
    private TextView identity_ocr_result_id_personal_name;
    private TextView identity_ocr_result_id_sex;
    private TextView identity_ocr_result_id_birthdate;
    private TextView identity_ocr_result_id_blood;
    private TextView identity_ocr_result_id_address;
    private TextView identity_ocr_result_id_street;
    private TextView identity_ocr_result_id_county;
    private TextView identity_ocr_result_id_district;
    private TextView identity_ocr_result_id_religion;
    private TextView identity_ocr_result_id_marriage;
    private TextView identity_ocr_result_id_job;
    private TextView identity_ocr_result_id_nationality;
    private TextView identity_ocr_result_id_expirydate;
    private TextView identity_ocr_result_id_province;
    private TextView identity_ocr_result_id_city;
    private TextView identity_ocr_result_id_issue_date;

    @Override
    public void initUI() {
        // findViewById returns null when the current content view has no view with the given id. A
        // layout that drops a row therefore leaves only that field unset and does not fail here.
        identity_ocr_result_id_id = findViewById(R.id.identity_ocr_result_id_id);
        identity_ocr_result_id_personal_name = findViewById(R.id.identity_ocr_result_id_personal_name);
        identity_ocr_result_id_sex = findViewById(R.id.identity_ocr_result_id_sex);
        identity_ocr_result_id_birthdate = findViewById(R.id.identity_ocr_result_id_birthdate);
        identity_ocr_result_id_blood = findViewById(R.id.identity_ocr_result_id_blood);
        identity_ocr_result_id_address = findViewById(R.id.identity_ocr_result_id_address);
        identity_ocr_result_id_street = findViewById(R.id.identity_ocr_result_id_street);
        identity_ocr_result_id_county = findViewById(R.id.identity_ocr_result_id_county);
        identity_ocr_result_id_district = findViewById(R.id.identity_ocr_result_id_district);
        identity_ocr_result_id_religion = findViewById(R.id.identity_ocr_result_id_religion);
        identity_ocr_result_id_marriage = findViewById(R.id.identity_ocr_result_id_marriage);
        identity_ocr_result_id_job = findViewById(R.id.identity_ocr_result_id_job);
        identity_ocr_result_id_nationality = findViewById(R.id.identity_ocr_result_id_nationality);
        identity_ocr_result_id_expirydate = findViewById(R.id.identity_ocr_result_id_expirydate);
        identity_ocr_result_id_province = findViewById(R.id.identity_ocr_result_id_province);
        identity_ocr_result_id_city = findViewById(R.id.identity_ocr_result_id_city);
        identity_ocr_result_id_issue_date = findViewById(R.id.identity_ocr_result_id_issue_date);

        // The per-view null check lets the layout omit any row safely. The chain
        // getInstance().getOcrIdCardFront().ocrResult.ocrResult is dereferenced without a check,
        // though. A front-side result with its inner ocrResult must already be stored before
        // initUI runs, or a NullPointerException is thrown.
        if (identity_ocr_result_id_id != null) {
            // The singleton chain is read again for every field rather than cached. Each view
            // shows whatever result the singleton holds at that moment. If a field's value is
            // null, setText shows empty text.
            identity_ocr_result_id_id.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.idNumber);
        }
        if (identity_ocr_result_id_personal_name != null) {
            identity_ocr_result_id_personal_name.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.name);
        }
        if (identity_ocr_result_id_sex != null) {
            identity_ocr_result_id_sex.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.sex);
        }
        if (identity_ocr_result_id_birthdate != null) {
            identity_ocr_result_id_birthdate.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.birthDate);
        }
        if (identity_ocr_result_id_blood != null) {
            identity_ocr_result_id_blood.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.blood);
        }
        if (identity_ocr_result_id_address != null) {
            identity_ocr_result_id_address.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.address);
        }
        if (identity_ocr_result_id_street != null) {
            identity_ocr_result_id_street.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.street);
        }
        if (identity_ocr_result_id_county != null) {
            identity_ocr_result_id_county.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.county);
        }
        if (identity_ocr_result_id_district != null) {
            identity_ocr_result_id_district.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.district);
        }
        if (identity_ocr_result_id_religion != null) {
            identity_ocr_result_id_religion.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.religion);
        }
        if (identity_ocr_result_id_marriage != null) {
            identity_ocr_result_id_marriage.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.marriage);
        }
        if (identity_ocr_result_id_job != null) {
            identity_ocr_result_id_job.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.job);
        }
        if (identity_ocr_result_id_nationality != null) {
            identity_ocr_result_id_nationality.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.nationality);
        }
        // The expiry date and the issue date further down are copied as the strings the OCR result
        // holds. No parsing or reformatting is done here.
        if (identity_ocr_result_id_expirydate != null) {
            identity_ocr_result_id_expirydate.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.expiryDate);
        }
        if (identity_ocr_result_id_province != null) {
            identity_ocr_result_id_province.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.province);
        }
        if (identity_ocr_result_id_city != null) {
            identity_ocr_result_id_city.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.city);
        }
        if (identity_ocr_result_id_issue_date != null) {
            identity_ocr_result_id_issue_date.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.issueDate);
        }
    }

    /**
     * The empty body means the confirm step does no work in this class, such as saving or editing
     * the values shown above.
     */
    @Override
    protected void confirmOcrIdInfo() {

    }

    /**
     * The empty body leaves every view on this screen as it was when controls are disabled.
     */
    @Override
    public void disableControls() {

    }

    /**
     * The empty body makes no changes when controls are enabled again, so this is the counterpart
     * of disableControls.
     */
    @Override
    public void enableControls() {

    }
}
