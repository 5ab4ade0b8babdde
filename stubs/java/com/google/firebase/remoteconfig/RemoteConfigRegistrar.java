// Stand-in for Firebase Remote Config (not the real library): written from this app's callers.
// Makes RemoteConfigComponent available through FirebaseApp.get. FirebaseApp finds it through the
// manifest's com.google.firebase.components.ComponentDiscoveryService entry, meta-data name
// "com.google.firebase.components:com.google.firebase.remoteconfig.RemoteConfigRegistrar", value
// "com.google.firebase.components.ComponentRegistrar".
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

public class RemoteConfigRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        // Only a Context dependency is declared here; the real registrar also requires FirebaseApp
        // and Firebase Installations, and registers a library version component.
        return Collections.singletonList(Component.builder(RemoteConfigComponent.class)
                .add(Dependency.required(Context.class))
                .factory(container -> new RemoteConfigComponent(container.get(Context.class)))
                .build());
    }
}
