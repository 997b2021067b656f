package unnamed;

/** Told the exception a task failed with; a Play services task takes it as its failure listener. */
public interface FailureListener extends com.google.android.gms.tasks.OnFailureListener {
    @Override
    void onFailure(Exception exception);
}
