package app.di2;

import user.IsUserBoarded;
import user.UserInstallTimestamp;
import app.widget.WidgetTopic;

import content.ContentClickCounter;

import gc.l_2;

import util.j_2;
import util.z_2;

import types.flexible.t_2;

import rating.RatingOrchestrator;

import vb.o_2;

import wb.r_2;

public final class ModuleDefinitions extends j_2 implements l_2 {
    public static final ModuleDefinitions INSTANCE = new ModuleDefinitions();

    public ModuleDefinitions() {
        super(1);
    }

    @Override // gc.l_2
    public Object invoke(Object obj) {
        tf.a_2 module = (tf.a_2) obj;
        h8.e_2.h(module, "$this$module");
        PreferencesDataStoreDefinition preferencesDataStoreDefinition = PreferencesDataStoreDefinition.INSTANCE;
        pf.c_2 singleton = pf.c_2.Singleton;
        wf.a_2 scopeRegistry = wf.a_2.e;
        vf.b_2 rootQualifier = wf.a_2.f;
        r_2 emptyList = r_2.p;
        // The data store is the only definition with the Singleton kind, so every consumer below
        // resolves the same o0.i_2 instance.
        pf.a_2 dataStoreDefinition = new pf.a_2<>(rootQualifier, z_2.a(o0.i_2.class), null, preferencesDataStoreDefinition, singleton, emptyList);
        rf.c_2 dataStoreInstanceFactory = s2.b_2.a(dataStoreDefinition, module, t_2.p(dataStoreDefinition.b, null, rootQualifier), false);
        // Its factory is added to module.b only when module.a is true; the definitions below have
        // no such step here.
        if (module.a) {
            module.b.add(dataStoreInstanceFactory);
        }
        ArticleRepositoryFactory articleRepositoryFactory = ArticleRepositoryFactory.INSTANCE;
        // The five types below use the Factory kind, unlike the data store; each is keyed by its
        // own class.
        pf.c_2 factoryKind = pf.c_2.Factory;
        pf.a_2 isUserBoardedDefinition = new pf.a_2<>(rootQualifier, z_2.a(IsUserBoarded.class), null, articleRepositoryFactory, factoryKind, emptyList);
        s2.c_2.a(isUserBoardedDefinition, module, t_2.p(isUserBoardedDefinition.b, null, rootQualifier), false);
        pf.a_2 installTimestampDefinition = new pf.a_2<>(rootQualifier, z_2.a(UserInstallTimestamp.class), null, CacheFactory.INSTANCE, factoryKind, emptyList);
        s2.c_2.a(installTimestampDefinition, module, t_2.p(installTimestampDefinition.b, null, rootQualifier), false);
        pf.a_2 widgetTopicDefinition = new pf.a_2<>(rootQualifier, z_2.a(WidgetTopic.class), null, SyncStateFactory.INSTANCE, factoryKind, emptyList);
        s2.c_2.a(widgetTopicDefinition, module, t_2.p(widgetTopicDefinition.b, null, rootQualifier), false);
        pf.a_2 clickCounterDefinition = new pf.a_2<>(rootQualifier, z_2.a(ContentClickCounter.class), null, ApiStateFactory.INSTANCE, factoryKind, emptyList);
        s2.c_2.a(clickCounterDefinition, module, t_2.p(clickCounterDefinition.b, null, rootQualifier), false);
        // RatingOrchestrator also needs UserInstallTimestamp, which is registered above under its
        // own class.
        pf.a_2 ratingDefinition = new pf.a_2<>(rootQualifier, z_2.a(RatingOrchestrator.class), null, NetworkStoreFactory.INSTANCE, factoryKind, emptyList);
        s2.c_2.a(ratingDefinition, module, t_2.p(ratingDefinition.b, null, rootQualifier), false);
        return o_2.a;
    }
}
