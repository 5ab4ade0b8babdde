// Stand-in for stfalcon's ChatKit (not the real library): written from this app's callers. The
// chat's input row: an attachment button (shown once an AttachmentsListener is set), the text
// field and a send button. Sending asks the InputListener, and the field is cleared when it
// accepts. The TypingListener hears when typing starts and when it has paused for 1.5 seconds.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class MessageInput extends LinearLayout {
    /**
     * The pause is fixed here; the real input lets a layout attribute set it.
     */
    private static final long TYPING_PAUSE_MILLIS = 1500;

    private final EditText inputEditText;
    private final ImageButton attachmentButton;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable typingStopped = this::stopTyping;
    private InputListener inputListener;
    private TypingListener typingListener;
    private AttachmentsListener attachmentsListener;
    private boolean typing;

    public MessageInput(Context context) {
        this(context, null);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        attachmentButton = new ImageButton(context);
        attachmentButton.setImageResource(android.R.drawable.ic_menu_add);
        attachmentButton.setVisibility(View.GONE);
        attachmentButton.setOnClickListener(v -> {
            if (attachmentsListener != null) attachmentsListener.onAddAttachments();
        });
        inputEditText = new EditText(context);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
            inputEditText.setHint(a.getText(0));
            a.recycle();
        }
        ImageButton sendButton = new ImageButton(context);
        sendButton.setImageResource(android.R.drawable.ic_menu_send);
        // The send button stays enabled; the real one is disabled while the field is empty.
        sendButton.setOnClickListener(v -> submit());
        addView(attachmentButton);
        addView(inputEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(sendButton);
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) typed();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public EditText getInputEditText() {
        return inputEditText;
    }

    public void setInputListener(InputListener listener) {
        this.inputListener = listener;
    }

    public void setTypingListener(TypingListener listener) {
        this.typingListener = listener;
    }

    public void setAttachmentsListener(AttachmentsListener listener) {
        this.attachmentsListener = listener;
        // Visibility follows the listener here; the real input shows the button according to a
        // layout attribute.
        attachmentButton.setVisibility(listener == null ? View.GONE : View.VISIBLE);
    }

    private void submit() {
        if (inputListener != null && inputListener.onSubmit(inputEditText.getText())) inputEditText.setText("");
        stopTyping();
    }

    private void typed() {
        if (!typing) {
            typing = true;
            if (typingListener != null) typingListener.onStartTyping();
        }
        handler.removeCallbacks(typingStopped);
        handler.postDelayed(typingStopped, TYPING_PAUSE_MILLIS);
    }

    private void stopTyping() {
        handler.removeCallbacks(typingStopped);
        if (!typing) return;
        typing = false;
        if (typingListener != null) typingListener.onStopTyping();
    }

    public interface InputListener {
        /** Returns true when the text was taken, so the field can be cleared. */
        boolean onSubmit(CharSequence input);
    }

    public interface TypingListener {
        void onStartTyping();

        void onStopTyping();
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }
}
