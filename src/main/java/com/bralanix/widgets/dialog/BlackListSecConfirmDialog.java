/*
 * Builds a themed confirm dialog with a title, an optional positive button, a negative button and
 * a close control, all wired up through a Builder. Callers set the button text and listeners on
 * the Builder, then call create. create inflates the layout, shows or hides the positive button,
 * attaches click handlers and returns the dialog without showing it. Button handlers report back
 * through DialogInterface listeners with BUTTON_POSITIVE or BUTTON_NEGATIVE. Of these handlers,
 * only the close control's handler calls dismiss itself.
 */
package com.bralanix.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralanix.widgets.R;

public class BlackListSecConfirmDialog extends Dialog {

    public BlackListSecConfirmDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds settings until create reads them, so setPositiveButton and setNegativeButton must come
     * before create. The click handlers read the listener fields at click time, not when they are
     * attached.
     */
    public static class Builder {
        private Context context;
        private String buttonText;
        private TextView buttonView;
        private OnClickListener positiveListener, negativeListener;
        private ShowDialogListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public BlackListSecConfirmDialog create(String title) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final BlackListSecConfirmDialog dialog = new BlackListSecConfirmDialog(context, R.style.custom_dialog);
            View layout = inflater.inflate(R.layout.dialog_black_list_sec_confirm, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ((TextView) layout.findViewById(R.id.tv_dialog_title)).setText(title);
            // buttonText is non-null only after setPositiveButton, so without that call the
            // positive button is hidden and no positive handler is attached.
            if (buttonText != null) {
                buttonView = ((TextView) layout.findViewById(R.id.tv_positive));
                buttonView.setText(buttonText);
                // With text but no listener, the positive button shows but does nothing when
                // tapped.
                if (positiveListener != null) {
                    layout.findViewById(R.id.tv_positive)
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    positiveListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.tv_positive).setVisibility(View.GONE);
            }
            // The negative button stays visible even with no listener; it then simply has no click
            // handler.
            if (negativeListener != null) {
                layout.findViewById(R.id.tv_negative)
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                negativeListener.onClick(dialog,
                                        DialogInterface.BUTTON_NEGATIVE);
                            }
                        });
            }
            ((TextView) layout.findViewById(R.id.tv_close))
                    .setOnClickListener(new View.OnClickListener() {
                        // Dismisses first, then notifies. dismissListener is read at click time,
                        // so setDismissListener still takes effect when called after create.
                        public void onClick(View v) {
                            dialog.dismiss();
                            if (dismissListener != null)
                                dismissListener.onDismiss();
                        }
                    });
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Resolves the resource id to text immediately, through the Builder's context, rather than
         * when create runs.
         */
        public Builder setPositiveButton(int id, OnClickListener listener) {
            this.buttonText = (String) context
                    .getText(id);
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        /**
         * Returns void, unlike the other setters, so it cannot be chained.
         */
        public void setDismissListener(ShowDialogListener listener) {
            this.dismissListener = listener;
        }

    }

}
