/*
 * Holds the context a toast needs and an integer kind chosen at construction; onComplete checks
 * both the kind and the task result before showing anything.
 */
package database;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Tells the user, in the given context, that a Firebase write finished. kind 0: a doubt was
 * deleted. A failed write shows nothing.
 */
public final class ContextCompleteListener implements OnCompleteListener {
    public final Context context;
    public final int kind;

    public ContextCompleteListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        // Kinds other than 0 show nothing, even when the write succeeded.
        if (kind == 0 && task.isSuccessful()) {
            Toast.makeText(context, "Doubt deleted Successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
