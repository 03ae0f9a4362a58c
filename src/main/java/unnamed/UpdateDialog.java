/*
 * Shows an update prompt whose behaviour depends on a type set before the dialog is created: type
 * 1 blocks back-key and outside-touch dismissal and hides the close icon, while type 2 offers both
 * confirm and close. The caller sets type, content and listener, then shows the dialog, and
 * onCreate reads them once to fill the views. As the update advances, the caller feeds setProgress
 * and uses setConfirmEnabled to switch the button between its idle and in-progress states.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class UpdateDialog extends Dialog {

    private static final int TYPE_FORCE = 1;
    private static final int TYPE_NORMAL = 2;
    /**
     * Read only in onCreate; 0 (never set) or any value other than 1 or 2 matches neither branch,
     * leaving the buttons as the layout defines them and without click listeners.
     */
    private int type;
    private String content;

    private TextView contentView;
    private Button confirmButton;
    private ImageView closeButton;
    private ProgressBar progressBar;
    private TextView progressText;
    private UpdateListener listener;

    private final String semicolon = ";";
    private final String fullWidthSemicolon = "；";

    private Context context;

    public UpdateDialog(@NonNull Context context) {
        super(context, R.style.UpdateDialog);
        this.context = context;
    }

    /**
     * Must be called before the dialog is first shown: onCreate consumes these values once, so
     * later calls do not change a created dialog's views.
     */
    public void setTypeAndContent(@IntRange(from = 1, to = 2) int type, String content) {
        this.type = type;
        this.content = content;
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    public int getType() {
        return type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);

        contentView = (TextView) findViewById(R.id.dialog_update_tv_content);
        // Lets long release notes scroll inside the TextView instead of growing the dialog.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        confirmButton = (Button) findViewById(R.id.dialog_update_btn_update);
        closeButton = (ImageView) findViewById(R.id.dialog_update_iv_close);
        progressBar = (ProgressBar) findViewById(R.id.dialog_update_pb);
        progressText = (TextView) findViewById(R.id.dialog_update_pb_tv_value);

        if (!TextUtils.isEmpty(content)) {
            // Only one separator kind is broken onto new lines: if an ASCII semicolon appears,
            // full-width ones are left alone, so "a;b；c" becomes "a;\nb；c".
            if (content.contains(semicolon)) {
                content = content.replace(semicolon, ";\n");
            } else if (content.contains(fullWidthSemicolon)) {
                content = content.replace(fullWidthSemicolon, "；\n");
            }
            contentView.setText(content);
        }


        if (type == TYPE_FORCE) {
            setCanceledOnTouchOutside(false);
            // Swallow the back key so a forced update cannot be dismissed
            setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Both the down and up events of a single press have repeat count 0 and are
                    // consumed; auto-repeat events fall through.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        return true;
                    }
                    return false;
                }
            });

            confirmButton.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.GONE);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Disabling before notifying keeps extra taps from firing onConfirm again;
                        // the caller re-enables through setConfirmEnabled(true). With no listener
                        // the tap does nothing.
                        setConfirmEnabled(false);
                        listener.onConfirm();
                    }
                }
            });


        } else if (type == TYPE_NORMAL) {
            confirmButton.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Unlike the forced type, the button stays enabled, so every tap calls
                        // onConfirm.
                        listener.onConfirm();
                    }
                }
            });

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClose();
                    }
                    // Dismisses even when no listener is set, after onClose has run.
                    dismiss();
                }
            });
        }
    }

    /**
     * Ignored until onCreate has found the views; progressText is assumed present whenever
     * progressBar is. For example, 42 shows the bar at 42 and the text "42%".
     */
    public void setProgress(@IntRange(from = 0, to = 100) int progress) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
            progressText.setVisibility(View.VISIBLE);
            progressText.setText(progress + "%");
        }
    }


    /**
     * True restores the idle label and hides both progress views; false only disables the button
     * and sets the in-progress label, leaving progress visibility unchanged. Before onCreate it
     * does nothing.
     */
    public void setConfirmEnabled(boolean enabled) {
        if (confirmButton != null) {
            confirmButton.setEnabled(enabled);
            confirmButton.setText(enabled ? R.string.update_now : R.string.update_ing);
            if (enabled) {
                progressBar.setVisibility(View.GONE);
                progressText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * onClose comes only from the close icon in the normal type, just before the dialog dismisses
     * itself.
     */
    public interface UpdateListener {
        void onConfirm();

        void onClose();
    }

}
