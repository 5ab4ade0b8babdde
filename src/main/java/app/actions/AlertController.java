/*
 * Plain holder of a dialog's button views, the Message each button sends, and the Handler and
 * Dialog used after a click; it has no logic, and all its fields are set and read from outside.
 */
package app.actions;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * A dialog's three buttons with the message each one sends when clicked, and the handler that
 * ClickDispatcher (case 3) tells, with message 1 and the dialog, after any button click.
 */
public class AlertController {
    public View mButtonPositive;
    public Message mButtonPositiveMessage;
    public View mButtonNegative;
    public Message mButtonNegativeMessage;
    public View mButtonNeutral;
    public Message mButtonNeutralMessage;
    public Handler mHandler;
    public Dialog mDialog;
}
