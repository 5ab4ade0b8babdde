package quizPosition;

/**
 * Declares no methods of its own; NotesFragment only uses it as a type.
 */
public interface NotesCallback {
}
