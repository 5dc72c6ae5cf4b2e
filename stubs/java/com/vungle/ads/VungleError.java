// Stand-in for the Liftoff (Vungle) SDK (not rebuilt here): an SDK error (the stand-in never fails).
package com.vungle.ads;

public class VungleError extends Exception {
}
