// Stand-in for the Liftoff (Vungle) SDK (not rebuilt here): the init listener.
package com.vungle.ads;

public interface InitializationListener {
    void onSuccess();

    void onError(VungleError error);
}
