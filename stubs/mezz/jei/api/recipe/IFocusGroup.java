// Stand-in for JEI's IFocusGroup: the stand-in has no focus, and passes null.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
