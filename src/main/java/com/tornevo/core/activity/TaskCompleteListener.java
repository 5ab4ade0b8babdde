/*
 * Receives completion of Google Play services Tasks for several unrelated call sites, selected by
 * the mode fixed at construction. Modes 0, 1 and 3 pass the task to static handlers elsewhere. The
 * other modes read the task's status or exception here, and modes 8 and 9 also call the debug
 * logger. It holds no activity reference, so it needs only the mode to be built.
 */
package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.LiveQuizViewModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final public class TaskCompleteListener implements OnCompleteListener {

    final public int mode;

    public TaskCompleteListener(int index) {
        this.mode = index;
    }

    @Override
    public final void onComplete(Task task) {
        switch (mode) {
            case 0: {
                OttCourseDetailPage.onTaskComplete(task);
                break;
            }
            case 1: {
                YoutubeMembershipActivity.onMembershipTaskComplete(task);
                break;
            }
            case 2: {
                // Rejects a null task with an exception that names the parameter "task".
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");

                // Only a failed task's exception message is read. A successful task does nothing
                // in this mode.
                if (!task.isSuccessful()) {
                    final Throwable throwable = task.getException();
                    if (throwable != null) {
                        throwable.getMessage();
                    }
                }
                break;
            }
            case 3:
                LiveQuizViewModel.submitCompleted(task);
                break;
            case 4: {
                task.isSuccessful();
                break;
            }
            case 5: {
                task.isSuccessful();

                break;
            }
            case 6: {
                task.isSuccessful();
                break;
            }
            case 7:
                break;
            case 8: {
                // Logs only on success. A failed task passes silently.
                if (task.isSuccessful()) {
                    logging.DebugLog.b();
                }
                break;
            }
            case 9: {
                if (task.isSuccessful()) {
                    // Logs on both outcomes, and a failure reads the exception message first.
                    logging.DebugLog.b();
                } else {
                    // getException() is null when the task was cancelled rather than failed.
                    final Throwable throwable = task.getException();
                    if (throwable != null) {
                        throwable.getMessage();
                    }
                    logging.DebugLog.b();
                }
                break;
            }
            case 10: {
                task.isSuccessful();
                break;
            }
            case 11: {
                task.isSuccessful();
                break;
            }
            case 12: {
                task.isSuccessful();
                break;
            }
            case 13: {
                task.isSuccessful();
                break;
            }
            // Reached by mode 14 and by any value not listed above.
            default: {
                task.isSuccessful();
            }
        }
    }

    private void discardTask(Task task) {
    }
}
