/*
 * Runnable that picks one call by kind and passes first and second as its arguments: 0 reports a
 * DetectionResult to a Detector, 1 passes two strings to requestAuth, 2 delivers a DataSnapshot to
 * a ValueEventListener, and anything else passes a List to MyBankActivity.handleResult.
 */
package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;
import com.valvanor.liveness.lib.utils.DetectionResult;
import com.valvanor.liveness.lib.utils.Detector;
import com.valvanor.liveness.lib.utils.entity.LivenessAuth;
import com.telsanex.kta.pintar.loan.ui.view.mine.MyBankActivity;

import java.util.List;

public final class TaskRunner implements Runnable
{
	/**
	 * Selects the branch in run; first and second must match that branch's casts, or run throws
	 * ClassCastException.
	 */
	public final int		kind;
	public final Object    first;
	public final Object    second;

	public TaskRunner(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		switch (kind) {
		case 0:
			Detector.notifyFrameReported((Detector) first, (DetectionResult) second);
			return;

		case 1:
			((LivenessAuth.Companion) null).requestAuth((String) first, (String) second);
			return;

		case 2:
			((ValueEventListener) first).onDataChange((DataSnapshot) second);
			return;
		default:
			MyBankActivity.handleResult((MyBankActivity) first, (List) second);
			return;
		}
	}
}
