/*
 * Value holder for one tutorial step: the ShowcaseView Target to highlight, its title and
 * description, and an animation flag. equals, hashCode and toString cover all four fields.
 */
package app.badge;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import com.github.amlcurran.showcaseview.targets.Target;

public final class TutorialTarget {
    public final Target target;
    public final String title;
    public final String description;
    public final boolean isAnimated;

    public TutorialTarget(Target target, String title, String description, boolean isAnimated) {
        this.target = target;
        this.title = title;
        this.description = description;
        this.isAnimated = isAnimated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorialTarget)) {
            return false;
        }
        TutorialTarget target = (TutorialTarget) obj;
        // areEqual is null-safe, so two null titles or descriptions count as equal.
        if (! Intrinsics.areEqual(this.target, target.target)) {
            return false;
        }
        if (! Intrinsics.areEqual(this.title, target.title)) {
            return false;
        }
        if (! Intrinsics.areEqual(this.description, target.description)) {
            return false;
        }
        return this.isAnimated == target.isAnimated;
    }

    @Override
    public final int hashCode() {
        // target must be non-null here because its hashCode is called directly; title is passed to
        // StringUtils.combineHash.
        int e = StringUtils.combineHash((this.target.hashCode() * 31), 31, this.title);
        if (this.description != null) {
            return ((e + this.description.hashCode()) * 31) + (this.isAnimated ? 1231 : 1237);
        }
        // A null description contributes 0, so equal objects with null descriptions still hash
        // alike.
        return ((e + 0) * 31) + (this.isAnimated ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "TutorialTarget(target=" + this.target + ", title=" + this.title + ", description=" + this.description + ", isAnimated=" + this.isAnimated + ")";
    }
}
