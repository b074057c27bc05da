// Stand-in for the JavaFX 1.x mixin class javafx.animation.Interpolatable: the static bodies that a class
// mixing it in calls. It has no variables, dependencies or functions of its own.
package javafx.animation;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;

public class Interpolatable {
    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public static Object invoke$(Interpolatable$Mixin self, int number, Object arg1, Object arg2, Object[] rest) {
        return FXBase.invoke$(self, number, arg1, arg2, rest);
    }

    public static boolean update$(Interpolatable$Mixin self, FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return FXBase.update$(self, source, depNum, startPos, endPos, newLength, phase);
    }

    public static void initVars$(Interpolatable$Mixin self) {
    }

    public static void userInit$(Interpolatable$Mixin self) {
    }

    public static void postInit$(Interpolatable$Mixin self) {
    }
}
