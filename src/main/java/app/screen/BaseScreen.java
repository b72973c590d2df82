/*
 * Base view model for screens that splits two jobs between delegates: data-binding observer calls
 * are forwarded to a PropertyObservableImpl, and user-facing actions are queued on an
 * EventChannelImpl whose flow is exposed through getEvents(). Navigation helpers (goBack,
 * navigate, startIntent) each wrap their request in a BaseAction subclass and pass it through
 * offer(). The window insets are the one piece of bindable state. They are read and written
 * through a delegate keyed by the first entry of $$delegatedProperties.
 */
package app.screen;

import android.content.Intent;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavDirections;

import kotlin.reflect.KProperty;

import binding.DelegateFactory;
import binding.EventChannel;
import binding.EventChannelImpl;
import binding.PropertyObservable;
import binding.PropertyObservableImpl;

import action.BaseAction;

import kotlin.properties.ReadWriteProperty;

import ui.theme.InsetsValues;

import launcher.ActivityPopHandler;
import launcher.IntentStarter;
import launcher.NavigationActionHandler;

import kotlinx.coroutines.flow.Flow;

public abstract class BaseScreen extends ViewModel
        implements PropertyObservable, EventChannel<BaseAction> {

    /**
     * Metadata for the insets delegate; getInsets and setInsets both pass entry 0, so they address
     * the same stored value.
     */
    public static final KProperty[] $$delegatedProperties = {
            com.alvolio.app.delegate.DelegateFactory.create(
                    BaseScreen.class,
                    "insets",
                    "getInsets()Lcom/rallemex/grimoire/wand/InsetsWand;",
                    0
            )
    };
    /**
     * Every PropertyObservable method below forwards here, so observers registered on the screen
     * live in this one object.
     */
    public final PropertyObservable bindingDelegate = new PropertyObservableImpl();
    /**
     * Every action from goBack, navigate and startIntent ends up in this channel.
     */
    public final EventChannel<BaseAction> eventDelegate = new EventChannelImpl<>();
    /**
     * The initial value passes nine nulls: no inset is known until the window reports them.
     */
    public final ReadWriteProperty insetsDelegate = DelegateFactory.bindable(this, new InsetsValues(null, null, null, null, null, null, null, null, null),
            new int[]{12}, null);

    public BaseScreen() {
        super();
    }

    // Default-argument bridge: bit 0 of the mask selects the default value for the flag.
    public static void startIntent(final BaseScreen screen, Intent intent, boolean flag, int defaultsMask, Object marker) {
        // With defaultsMask 1, a caller passing flag false still gets true; with mask 0 the passed
        // flag is kept.
        if ((defaultsMask & 1) != 0) {
            flag = true;
        }

        // Queued through the screen's own offer, so a subclass overriding offer also sees intent
        // starts.
        screen.offer(new IntentStarter(intent, flag));
    }

    public void goBack() {
        this.offer(new ActivityPopHandler());
    }

    /**
     * The back button of the screen's toolbar; goes back unless a screen does more.
     */
    public void onBackClick() {
        this.goBack();
    }

    public final void setInsets(InsetsValues insetsValues) {
        // Uses the same metadata entry as getInsets, so a value set here is what the getters
        // return.
        this.insetsDelegate.setValue(this, $$delegatedProperties[0], insetsValues);
    }

    /**
     * Both onCleared() and close() close the same event channel.
     */
    @Override
    public void onCleared() {
        this.eventDelegate.close();
    }

    /**
     * The insets under the name the onboarding binding reads them.
     */
    public final InsetsValues getInsetsValues() {
        return this.getInsets();
    }

    public final InsetsValues getInsets() {
        // The cast is needed because the delegate's getValue is untyped; the stored value is the
        // InsetsValues set here or at construction.
        return (InsetsValues) this.insetsDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void navigate(NavDirections directions) {
        this.offer(new NavigationActionHandler(directions));
    }

    @Override  // binding.EventChannel
    public void offer(BaseAction baseAction) {
        // Single entry point for all actions; because the helpers call it virtually, overriding it
        // changes goBack, navigate and startIntent together.
        this.eventDelegate.offer(baseAction);
    }

    @Override  // binding.PropertyObservable
    public void notifyPropertyChanged(Observable sender, int propertyId) {
        this.bindingDelegate.notifyPropertyChanged(sender, propertyId);
    }

    @Override  // binding.PropertyObservable
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.bindingDelegate.addOnPropertyChangedCallback(callback);
    }

    @Override  // binding.EventChannel
    public void close() {
        this.eventDelegate.close();
    }

    @Override  // binding.EventChannel
    public Flow<BaseAction> getEvents() {
        return this.eventDelegate.getEvents();
    }

    @Override  // binding.PropertyObservable
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.bindingDelegate.removeOnPropertyChangedCallback(callback);
    }

    @Override  // binding.PropertyObservable
    public void notifyChange(Observable sender) {
        this.bindingDelegate.notifyChange(sender);
    }
}
