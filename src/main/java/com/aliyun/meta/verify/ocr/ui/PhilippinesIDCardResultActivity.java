/*
 * Shows the front-side ID card OCR result for review. It inflates a dedicated result layout, then
 * initUI looks up seven editable text fields and fills each from the matching field of
 * IdentityCenter's front-card OCR result. Because the lookups go through findViewById, initUI
 * relies on the content view from setContentResultView already being in place. Any field whose
 * view is absent from that layout is skipped.
 */
package com.aliyun.meta.verify.ocr.ui;

import android.widget.EditText;

import com.aliyun.meta.verify.ocr.R;
import com.aliyun.meta.verify.platform.IdentityCenter;

public class PhilippinesIDCardResultActivity extends BaseIDCardResultActivity {

    /**
     * References to the editable result fields; they are set only in initUI and stay null until it
     * runs.
     */
    private EditText identity_ocr_result_id_id;
    private EditText identity_ocr_result_id_origin_global_of_surname;
    private EditText identity_ocr_result_id_origin_global_of_givename;
    private EditText identity_ocr_result_id_middlename;
    private EditText identity_ocr_result_id_sex;
    private EditText identity_ocr_result_id_birthdate;
    private EditText identity_ocr_result_id_address;

    @Override
    protected void setContentResultView() {
        setContentView(R.layout.activity_philippines_id_card_result);
    }


    @Override
    public void initUI() {

        // findViewById returns null when the id is not in the current layout, which is the case
        // the null checks below guard against.
        identity_ocr_result_id_id = (EditText) findViewById(R.id.identity_ocr_result_id_id);
        identity_ocr_result_id_origin_global_of_surname = (EditText) findViewById(R.id.identity_ocr_result_id_origin_global_of_surname);
        identity_ocr_result_id_origin_global_of_givename = (EditText) findViewById(R.id.identity_ocr_result_id_origin_global_of_givename);
        identity_ocr_result_id_middlename = (EditText) findViewById(R.id.identity_ocr_result_id_middlename);
        identity_ocr_result_id_sex = (EditText) findViewById(R.id.identity_ocr_result_id_sex);
        identity_ocr_result_id_birthdate = (EditText) findViewById(R.id.identity_ocr_result_id_birthdate);
        identity_ocr_result_id_address = (EditText) findViewById(R.id.identity_ocr_result_id_address);

        if (identity_ocr_result_id_id != null) {
            // Each field reads the front-card result from the IdentityCenter singleton at the
            // moment initUI runs, so later changes to that result are not shown unless initUI runs
            // again.
            identity_ocr_result_id_id.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.idNumber);
        }
        if (identity_ocr_result_id_origin_global_of_surname != null) {
            // The surname view id carries an origin_global prefix but simply receives surname; the
            // given-name view below receives givenname the same way.
            identity_ocr_result_id_origin_global_of_surname.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.surname);
        }
        if (identity_ocr_result_id_origin_global_of_givename != null) {
            identity_ocr_result_id_origin_global_of_givename.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.givenname);
        }
        if (identity_ocr_result_id_middlename != null) {
            identity_ocr_result_id_middlename.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.middlename);
        }
        if (identity_ocr_result_id_sex != null) {
            identity_ocr_result_id_sex.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.sex);
        }
        if (identity_ocr_result_id_birthdate != null) {
            // birthDate is shown exactly as the string held in the result, with no formatting
            // applied here.
            identity_ocr_result_id_birthdate.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.birthDate);
        }
        if (identity_ocr_result_id_address != null) {
            // Address is the last field filled; like the others, the text set here stays editable
            // by the user in the EditText.
            identity_ocr_result_id_address.setText(IdentityCenter.getInstance().getOcrIdCardFront().ocrResult.ocrResult.address);
        }

    }

    @Override
    protected void confirmOcrIdInfo() {

    }

    @Override
    public void enableControls() {

    }

    @Override
    public void disableControls() {

    }


}
