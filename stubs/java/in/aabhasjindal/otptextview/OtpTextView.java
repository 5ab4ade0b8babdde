// Stand-in for aabhasjindal's OtpTextView (not the real library): written from this app's callers.
// A row of boxes, one digit each, over an invisible input field that takes the typing. The boxes
// turn green or red when the app calls showSuccess or showError, and back to normal on the next
// change. access$100 is the name the app's text watcher uses for that reset.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class OtpTextView extends FrameLayout {
    private static final int DEFAULT_LENGTH = 4;
    private static final int NORMAL = Color.GRAY;
    private static final int FOCUSED = Color.BLACK;

    private final LinearLayout boxRow;
    private final EditText input;
    private final List<TextView> boxes = new ArrayList<>();
    private String otp = "";

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        // The attributes go only to FrameLayout, so this stub reads no box count or colours from
        // the layout XML, unlike the library, which takes both from its own attributes.
        super(context, attrs);
        boxRow = new LinearLayout(context);
        boxRow.setOrientation(LinearLayout.HORIZONTAL);
        boxRow.setGravity(Gravity.CENTER);
        addView(boxRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setAlpha(0f);
        input.setCursorVisible(false);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setOTP(s);
                setFocus(s.length());
                access$100(OtpTextView.this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ensureBoxes(DEFAULT_LENGTH);
        setFocus(0);
    }

    private void ensureBoxes(int count) {
        float density = getResources().getDisplayMetrics().density;
        while (boxes.size() < count) {
            TextView box = new TextView(getContext());
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (44 * density), (int) (48 * density));
            params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            boxRow.addView(box, params);
            boxes.add(box);
            paint(box, NORMAL);
        }
    }

    private static void paint(TextView box, int color) {
        GradientDrawable outline = new GradientDrawable();
        outline.setCornerRadius(8f);
        outline.setStroke(3, color);
        box.setBackground(outline);
    }

    public String getOTP() {
        return otp;
    }

    /** Shows the given digits in the boxes, one a box. */
    public void setOTP(CharSequence digits) {
        otp = digits == null ? "" : digits.toString();
        // Boxes are added to fit any number of digits, and the input has no length limit. The
        // library instead caps the input at its set length.
        ensureBoxes(otp.length());
        for (int i = 0; i < boxes.size(); i++) {
            boxes.get(i).setText(i < otp.length() ? String.valueOf(otp.charAt(i)) : "");
        }
        if (!input.getText().toString().equals(otp)) input.setText(otp);
    }

    /** Marks the box at the given index as the one the next digit goes into. */
    public void setFocus(int index) {
        for (int i = 0; i < boxes.size(); i++) paint(boxes.get(i), i == index ? FOCUSED : NORMAL);
    }

    public void showSuccess() {
        for (TextView box : boxes) paint(box, Color.rgb(46, 125, 50));
    }

    public void showError() {
        for (TextView box : boxes) paint(box, Color.rgb(198, 40, 40));
    }

    /** Takes back a success or error look once the digits change again. */
    public static void access$100(OtpTextView view) {
        view.setFocus(view.otp.length());
    }
}
