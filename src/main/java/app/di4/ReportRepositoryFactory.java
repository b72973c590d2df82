/*
 * Builds a RemoveLabelConnection for the matching factory definition in AppModules from a
 * DeleteLabelConnection resolved out of the scope Koin passes in.
 */
package app.di4;

import app.label.RemoveLabelConnection;
import app.label.usecase.DeleteLabelConnection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReportRepositoryFactory extends Lambda implements Function2 {
   public static final ReportRepositoryFactory INSTANCE = new ReportRepositoryFactory();

   public ReportRepositoryFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object args) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)args;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // DeleteLabelConnection is requested with no qualifier and no parameters. Because the
      // definition is a factory, each resolution yields a new RemoveLabelConnection around
      // whatever the scope returns.
      return new RemoveLabelConnection(
         (DeleteLabelConnection)$this$factory.get(Reflection.getOrCreateKotlinClass(DeleteLabelConnection.class), null, null)
      );
   }
}
