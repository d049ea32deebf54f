package flow;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.crash.NativeUtil;
import app.result.ResultViewModel;

/**
 * Receives the in-app review request: on success launches the review flow and records today as the
 * last review date, in the pattern the result screen parses it with.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager reviewManager;
    public final FragmentActivity activity;
    public final ResultViewModel viewModel;

    public ReviewFlowListener(ReviewManager reviewManager, FragmentActivity activity, ResultViewModel viewModel) {
        this.reviewManager = reviewManager;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (!task.isSuccessful()) {
            return;
        }
        this.reviewManager.launchReviewFlow(this.activity, task.getResult());
        String today = new SimpleDateFormat(NativeUtil.decode(4049), Locale.getDefault()).format(new Date());
        this.viewModel.settingsRepository.saveLastReviewDate(today);
    }
}
