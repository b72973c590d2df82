/*
 * Koin view model definition that builds AboutViewModel from a version label and three
 * collaborators taken from the scope. It resolves a Context, asks the package manager for the
 * app's own PackageInfo, and formats the version name and code into one string. It then resolves
 * FetchDepartments, SendForm and ObserverInputMapper. The untyped invoke casts its two arguments
 * and forwards here, and any exception from the package lookup passes out through rethrow
 * unwrapped.
 */
package app.di5;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import app.about.AboutViewModel;
import app.form.FetchDepartments;
import app.form.SendForm;
import app.mapping.ObserverInputMapper;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AppInfoDefinition extends Lambda implements Function2 {
    public static final AppInfoDefinition INSTANCE = new AppInfoDefinition();

    public AppInfoDefinition() {
        super(2);
    }

    public final AboutViewModel invoke(Scope scope, ParametersHolder it) {
        try {
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(it, "it");
            Object companion = AboutViewModel.Companion;
            Object obj = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            List<Module> modules = AppModules.modules;

            // Flags 0 request only the basic PackageInfo for the app's own package name; the
            // lookup can throw the checked NameNotFoundException, which the catch below lets
            // through.
            PackageInfo packageInfo = ((Context) obj).getPackageManager().getPackageInfo(((Context) obj).getPackageName(), 0);
            String versionName = packageInfo.versionName;
            // getLongVersionCode exists from API 28 on, so older devices use the int versionCode
            // widened to long for %d; a null versionName prints as test.build, so code 7 without a
            // name gives "test.build (7)".
            String string2 = String.format("%s (%d)", Arrays.copyOf(new Object[]{versionName == null ? "test.build" : versionName, Long.valueOf(Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode)}, 2));
            Intrinsics.checkNotNullExpressionValue(string2, "java.lang.String.format(this, *args)");

            return new AboutViewModel(string2, (FetchDepartments) scope.get(Reflection.getOrCreateKotlinClass(FetchDepartments.class), null, null), (SendForm) scope.get(Reflection.getOrCreateKotlinClass(SendForm.class), null, null), (ObserverInputMapper) scope.get(Reflection.getOrCreateKotlinClass(ObserverInputMapper.class), null, null));
        } catch (Throwable undeclared) {
            // rethrow always throws, so this throw is never reached and only satisfies the
            // compiler.
            throw rethrow(undeclared);
        }
    }

    @Override
    public Object invoke(Object receiver, Object p2) {
        return this.invoke((Scope) receiver, (ParametersHolder) p2);
    }

    // Rethrows a checked exception (such as NameNotFoundException) without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
