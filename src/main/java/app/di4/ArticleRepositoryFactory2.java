/*
 * Builds an UpdateLabelConnection for the matching factory definition in AppModules. Its single
 * dependency, InsertLabelConnection, comes from the scope Koin passes as the receiver.
 */
package app.di4;

import app.label.UpdateLabelConnection;
import app.label.usecase.InsertLabelConnection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ArticleRepositoryFactory2 extends Lambda implements Function2 {
   public static final ArticleRepositoryFactory2 INSTANCE = new ArticleRepositoryFactory2();

   public ArticleRepositoryFactory2() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object args) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)args;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // InsertLabelConnection is looked up with no qualifier and no parameters. If the scope
      // cannot supply it, Koin throws and no UpdateLabelConnection is made.
      return new UpdateLabelConnection(
         (InsertLabelConnection)$this$factory.get(Reflection.getOrCreateKotlinClass(InsertLabelConnection.class), null, null)
      );
   }
}
