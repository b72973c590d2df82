/*
 * A view command that, when performed, passes a fixed state value to the bottom sheet behavior's D
 * method and reports the command as handled.
 */
package ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import viewcommands.ViewCommand;

public class BottomSheetClickListener implements ViewCommand {
	public final BottomSheetBehavior behavior;
	public final int state;
	
	public BottomSheetClickListener(BottomSheetBehavior behavior, int state) {
		this.behavior = behavior;
		this.state = state;
	}
	
	@Override
	public boolean perform(View child, ViewCommand.Arguments arguments) {
		// Ignores the view and arguments; the same stored state is passed on every call.
		behavior.D(state);
		return true;
	}
}
