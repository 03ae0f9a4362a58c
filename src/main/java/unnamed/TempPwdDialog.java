/*
 * Builds and shows a centred dialog from a temporary-password response as soon as it is
 * constructed: the password with a trailing "#", split into groups of four, and its validity end
 * time. The only button dismisses the dialog. Nothing is filled in when the response or its
 * password is empty.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jallenex.common.appcommon.model.response.BleTempPwdResponse;

import java.util.Date;

@SuppressLint("ValidFragment")
public class TempPwdDialog {

    private TextView pwdTextView;
    private TextView dateTextView;
    private TextView tipsTextView;
    private Button submitButton;
    private Dialog dialog;
    private Activity activity;
    private BleTempPwdResponse.DataEntity dataEntity;

    public TempPwdDialog(Activity activity, BleTempPwdResponse.DataEntity dataEntity) {
        super();
        this.activity = activity;
        this.dataEntity = dataEntity;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_temppwd, null, false);
        dialog = DialogHelper.showCenterDialog(activity, contentView);
        initViews(contentView);
    }


    public void initViews(View contentView) {
        pwdTextView = (TextView) contentView.findViewById(R.id.dialog_temppwd_tv_pwd);
        dateTextView = (TextView) contentView.findViewById(R.id.dialog_temppwd_tv_date);
        tipsTextView = (TextView) contentView.findViewById(R.id.dialog_temppwd_tv_tips);
        submitButton = (Button) contentView.findViewById(R.id.dialog_temppwd_btn_submit);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (dataEntity != null && !TextUtils.isEmpty(dataEntity.pwd)) {
            // The "#" is appended before grouping, so it counts toward the groups of four.
            String password = formatPassword(dataEntity.pwd + "#");
            if (!TextUtils.isEmpty(password)) {
                pwdTextView.setText(password);
            } else {
                pwdTextView.setText(dataEntity.pwd + "#");
            }

            String validity = formatValidity(dataEntity.startTime, dataEntity.endTime);
            if (!TextUtils.isEmpty(validity)) {
                dateTextView.setText(activity.getString(R.string.ble_term_validity) + validity);
            } else {
                dateTextView.setText(activity.getString(R.string.ble_term_validity) + dataEntity.endTime);
            }
        }
    }

    /**
     * Appends the separator string after every fourth character. For "123456#" the result is
     * "1234", then the separator, then "56#". For an eight-character input the separator also ends
     * up at the very end.
     */
    public String formatPassword(String oriPwd) {
        char[] chars = oriPwd.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chars.length; i++) {
            sb.append(chars[i]);
            if ((i + 1) % 4 == 0)
                sb.append(activity.getString(R.string.change_space));
        }
        return sb.toString();
    }


    /**
     * Shows only the end time as HH:mm. It gets the "tomorrow" prefix when the end falls after the
     * start of the day following the start time. For example, a start at 22:00 and an end at 02:00
     * the next day gives the tomorrow label plus "02:00", while 09:00 to 18:00 on the same day
     * gives just "18:00".
     */
    public String formatValidity(String startTime, String endTime) {
        Date startTimeDate = DateUtils.parseDate(startTime, "yyyy-MM-dd HH:mm:ss");
        Date endTimeDate = DateUtils.parseDate(endTime, "yyyy-MM-dd HH:mm:ss");

        if (DateUtils.getStartOfTomorrow(startTimeDate).getTime() < endTimeDate.getTime()) {
            return activity.getString(R.string.data_tomorrow) + DateUtils.formatDate(endTimeDate, "HH:mm");
        } else {
            return DateUtils.formatDate(endTimeDate, "HH:mm");
        }
    }

}
