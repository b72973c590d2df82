package app.screen;

import android.content.Intent;

import androidx.databinding.i_2;
import androidx.lifecycle.g0_2;
import androidx.navigation.o_2;

import nc.l_2;

import reflection.PropertyReflection;

import binding.DelegateFactory;
import binding.EventChannel;
import binding.EventChannelImpl;
import binding.PropertyObservable;
import binding.PropertyObservableImpl;

import action.BaseAction;

import jc.c_2;

import ui.theme.InsetsValues;

import launcher.ActivityPopHandler;
import launcher.IntentStarter;
import launcher.NavigationActionHandler;

import af.g_2;

public abstract class BaseScreen extends g0_2
        implements PropertyObservable, EventChannel<BaseAction> {

    /**
     * Entry 0 describes the insets property; getInsets and setInsets both pass this entry to
     * insetsDelegate.
     */
    public static final l_2[] $$delegatedProperties = {
            PropertyReflection.mutableProperty(
                    BaseScreen.class,
                    "insets",
                    "getInsets()Lcom/rallemex/grimoire/wand/InsetsWand;",
                    0
            )
    };
    public final PropertyObservable bindingDelegate = new PropertyObservableImpl();
    public final EventChannel<BaseAction> eventDelegate = new EventChannelImpl<>();
    /**
     * The initial value passes nine nulls with all nine mask bits set, the same default-argument
     * pattern as startIntent.
     */
    public final c_2 insetsDelegate = DelegateFactory.bindable(this, new InsetsValues(null, null, null, null, null, null, null, null, null, 0b111111111),
            new int[]{12}, null, 4);

    public BaseScreen() {
        super();
    }

    // Default-argument bridge: bit 0 of the mask selects the default value for the flag.
    public static void startIntent(final BaseScreen screen, Intent intent, boolean flag, int defaultsMask, Object marker) {
        // A set bit 0 forces flag to true whatever the caller passed; otherwise the given flag is
        // kept.
        if ((defaultsMask & 1) != 0) {
            flag = true;
        }

        screen.offer(new IntentStarter(intent, flag));
    }

    /**
     * Nothing navigates here directly; an action is queued on the event channel for whoever
     * collects getEvents().
     */
    public void goBack() {
        this.offer(new ActivityPopHandler());
    }

    public final void setInsets(InsetsValues insetsValues) {
        this.insetsDelegate.d(this, $$delegatedProperties[0], insetsValues);
    }

    /**
     * Both w() and close() close the same event channel.
     */
    @Override
    public void w() {
        this.eventDelegate.close();
    }

    public final InsetsValues getInsets() {
        return (InsetsValues) this.insetsDelegate.c(this, $$delegatedProperties[0]);
    }

    public final void navigate(o_2 directions) {
        this.offer(new NavigationActionHandler(directions));
    }

    @Override  // binding.EventChannel
    public void offer(BaseAction baseAction) {
        // Every action from startIntent, goBack and navigate passes through here.
        this.eventDelegate.offer(baseAction);
    }

    @Override  // binding.PropertyObservable
    public void notifyPropertyChanged(i_2 sender, int propertyId) {
        this.bindingDelegate.notifyPropertyChanged(sender, propertyId);
    }

    @Override  // binding.PropertyObservable
    public void c(i_2.a_2 callback) {
        this.bindingDelegate.c(callback);
    }

    @Override  // binding.EventChannel
    public void close() {
        this.eventDelegate.close();
    }

    @Override  // binding.EventChannel
    public g_2<BaseAction> getEvents() {
        return this.eventDelegate.getEvents();
    }

    @Override  // binding.PropertyObservable
    public void r(i_2.a_2 callback) {
        this.bindingDelegate.r(callback);
    }

    @Override  // binding.PropertyObservable
    public void notifyChange(i_2 sender) {
        this.bindingDelegate.notifyChange(sender);
    }
}
