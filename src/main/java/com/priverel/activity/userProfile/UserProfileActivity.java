/*
 * Hosts the user profile screen for a logged-in session and saves profile edits. onCreate styles
 * the system bars, then either sends a logged-out user to MainActivity in a cleared task or sets
 * composable content from ActivityContent(7, this). Each of the three render methods draws one
 * section inside a Compose restart group. Each passes the shared view model and a ProfileActions
 * callback, and registers a SectionRecomposer so that section can be redrawn on its own. saveUser
 * builds and runs a chain of steps around the given UserEntity.
 */
package com.priverel.activity.userProfile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.b;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelLazy;

import chain.SaveUserChain;

import com.bumptech.glide.c_2;
import com.priverel.activity.MainActivity;

import contact.ContactSectionKt;

import e.j0_2;
import e.k0_2;
import e.m_2;

import entity.UserEntity;

import kotlin.jvm.internal.Reflection;

import p1.g0_2;
import p1.q_2;

import profile.UpdateStep;
import profile.ValidateStep;

import profileui.ProfileActions;
import profileui.ProfileViewModelFactories;
import profileui.SectionRecomposer;

import providers.ScopedActions;

import screens.ActivityContent;

import step.Steps;

import task.Task;
import task.Tasks;

import ui.ActivityHelper;

import upload.UploadSteps;

import user.LoadUserStep;

import v5.z_2;

import viewmodel.UserProfileViewModel;

import x6.b0_2;

/**
 * User Profile
 */
public final class UserProfileActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;

    public final ViewModelLazy<UserProfileViewModel> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(UserProfileViewModel.class),
            new ProfileViewModelFactories(this, 1),
            new ProfileViewModelFactories(this, 0),
            new ProfileViewModelFactories(this, 2));

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ActivityHelper.wrapContext(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityHelper.configure(this);

        long scrim = q_2.f;
        int lightScrim = g0_2.w(scrim);
        int darkScrim = g0_2.w(scrim);
        // The bar setup matches the location screen: the navigation bar takes separate light and
        // dark values, and the status bar one shared value.
        k0_2 navigationBarStyle = new k0_2(lightScrim, darkScrim, 1, j0_2.u);

        int statusBarScrim = g0_2.w(scrim);
        k0_2 statusBarStyle = new k0_2(statusBarScrim, statusBarScrim, 2, j0_2.s);

        m_2.a(
                this,
                statusBarStyle,
                navigationBarStyle
        );
        b0_2.Q(this.getWindow(), false);

        super.onCreate(savedInstanceState);

        // Без авторизации возвращаемся на главный экран
        if (!this.getViewModel().session.loggedIn.get()) {
            Intent intent = new Intent(this, MainActivity.class);
            // 268468224 equals FLAG_ACTIVITY_NEW_TASK (268435456) plus FLAG_ACTIVITY_CLEAR_TASK
            // (32768). MainActivity therefore starts in a new task with the old stack, including
            // this screen, cleared.
            intent.addFlags(268468224);
            this.startActivity(intent);
            this.finish();
            return;
        }

        ActivityContent content = new ActivityContent(7, this);
        f.d_2.a(this, new d1.d_2(912795532, content, true));
    }

    public final void renderNameSection(final z_2 scope, Composer composer, int $changed) {
        // The group key is fixed for this section. Compose uses it to match this group between
        // recompositions, so each render method keeps its own distinct key.
        composer.startRestartGroup(215764685);
        UserProfileViewModel viewModel = this.getViewModel();
        ProfileActions onAction = new ProfileActions(this, 1);

        b.l(8, composer, new ScopedActions(scope, 2), onAction, viewModel);

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();

        // endRestartGroup returns null when the group read nothing that can invalidate it. Only
        // otherwise is a recomposer registered, carrying the original $changed so the section can
        // be re-run alone.
        if (scopeUpdate != null) {
            final int changed = $changed;
            SectionRecomposer block = new SectionRecomposer(
                    this,
                    scope,
                    changed,
                    1
            );

            scopeUpdate.updateScope(block);
        }
    }

    public final void renderAvatarSection(final z_2 scope, Composer composer, int $changed) {
        composer.startRestartGroup(-673538018);
        UserProfileViewModel viewModel = this.getViewModel();
        ProfileActions onAction = new ProfileActions(this, 2);

        c_2.p(8, composer, new ScopedActions(scope, 3), onAction, viewModel);

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();

        // Same pattern as the name section, with ProfileActions(this, 2) above and
        // SectionRecomposer index 2 here.
        if (scopeUpdate != null) {
            final int changed = $changed;
            SectionRecomposer block = new SectionRecomposer(
                    this,
                    scope,
                    changed,
                    2
            );

            scopeUpdate.updateScope(block);
        }
    }

    public final void renderContactSection(final z_2 scope, Composer composer, int $changed) {
        composer.startRestartGroup(1465000780);
        UserProfileViewModel viewModel = this.getViewModel();

        // The contact section pairs ScopedActions 1 and ProfileActions 0 with SectionRecomposer 0
        // below.
        ContactSectionKt.ContactSection(8, composer, new ScopedActions(scope, 1), new ProfileActions(this, 0), viewModel);

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();

        if (scopeUpdate != null) {
            final int changed = $changed;
            SectionRecomposer block = new SectionRecomposer(
                    this,
                    scope,
                    changed,
                    0
            );

            scopeUpdate.updateScope(block);
        }
    }

    public final UserProfileViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    /**
     * Mirrors LoginActivity.performLogin: when Tasks.isAvailable() is false, the chain is never
     * built and Tasks.EMPTY is executed instead.
     */
    public final void saveUser(UserEntity userEntity) {
        Task task;
        if (Tasks.isAvailable()) {
            // Six steps are added to one SaveUserChain bound to this activity and userEntity, in
            // the order shown.
            SaveUserChain chain = new SaveUserChain(this, userEntity);
            chain.add(new Steps(chain, 1));
            chain.add(new ValidateStep(chain));
            chain.add(new LoadUserStep(chain));
            chain.add(new UpdateStep(chain));
            chain.add(new Steps(chain, 13));
            chain.add(new UploadSteps(chain, 19));
            task = Tasks.from(chain);
        } else {
            task = Tasks.EMPTY;
        }
        task.execute();
    }
}
