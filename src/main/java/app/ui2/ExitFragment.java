/*
 * Exit-confirmation screen whose real layout is inflated asynchronously. onCreateView returns a
 * loading placeholder at once and asks OkLayoutInflater to inflate frag_exit. When that view
 * arrives, LoadingViewBinder puts it inside the placeholder, builds a FragExitBinding from three
 * required children and wires the buttons. onViewCreated also calls bindButtons, which returns
 * early while binding is still null, so the call made after the binding is built is what attaches
 * listeners in that case.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.renberen.gfxtool.booster.pubg.R;

import androidx.viewbinding.ViewBindings;
import databinding.FragExitBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import tech.okcredit.layout_inflator.OkLayoutInflater;

public final class ExitFragment extends Fragment {
    public static ExitFragment instance;

    /**
     * Null until the inflated layout has been bound, which is why bindButtons checks it.
     */
    public FragExitBinding binding;

    /**
     * Created in onCreateView before the inflate request that uses it.
     */
    public OkLayoutInflater okLayoutInflater;

    /**
     * Returned as the fragment's view and later cast to ViewGroup to host the inflated layout, so
     * layout_loading_view must have a ViewGroup root.
     */
    public View loadingView;

    public ExitFragment() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNull(view, "view");
        bindButtons();
    }

    /**
     * Can be called more than once; a later call replaces the listeners with new ones. Action code
     * 0 selects the exit branch of ExitOrSettingsClickListener.
     */
    public final void bindButtons() {
        if (binding == null) return;
        binding.exitBtn.setOnClickListener(new ExitOrSettingsClickListener(0, this));

        binding.cancelBtn.setOnClickListener(new BackClickListener(this));
    }

    // Shows the loading view first and swaps in the exit layout once it has been inflated
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNull(inflater, "inflater");
        this.okLayoutInflater = new OkLayoutInflater(this);

        // attachToRoot is false because the view returned from onCreateView is attached by the
        // fragment framework, not here.
        View inflate = inflater.inflate(R.layout.layout_loading_view, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.loadingView = inflate;

        // Suspend lambda taking the inflated view. create stores that view on a fresh instance,
        // and invokeSuspend swaps it into the placeholder and binds it.
        final class LoadingViewBinder extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object loadedView;

            public LoadingViewBinder(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Object invoke(Object view, Object completion) {
                // Each call builds a new instance holding the given view and runs its body with
                // Unit as the result.
                return ((LoadingViewBinder) create((View) view, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation create(Object view, Continuation continuation) {
                final LoadingViewBinder loadingViewBinder = new LoadingViewBinder(continuation);
                loadingViewBinder.loadedView = view;
                return loadingViewBinder;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the result carries a failure, before any view is touched.
                ResultKt.throwOnFailure(result);
                View inflated = (View) this.loadedView;
                final ExitFragment fragment = ExitFragment.this;
                View loading = fragment.loadingView;
                if (loading == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                    throw null;
                }
                final ViewGroup viewGroup = (ViewGroup) loading;
                // Clears the placeholder's children without a relayout request; the addView that
                // follows requests one.
                viewGroup.removeAllViewsInLayout();
                viewGroup.addView(inflated);
                // missingId always names the child being looked up next. If animation_view is
                // found but cancelBtn is not, missingId is cancelBtn when the error below is
                // thrown.
                int missingId = R.id.animation_view;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflated, R.id.animation_view);
                if (lottieAnimationView != null) {
                    missingId = R.id.cancelBtn;
                    MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(inflated, R.id.cancelBtn);
                    if (cancelButton != null) {
                        missingId = R.id.exitBtn;
                        MaterialButton exitButton = (MaterialButton) ViewBindings.findChildViewById(inflated, R.id.exitBtn);
                        if (exitButton != null) {
                            // The root of frag_exit must be a ScrollView, or this cast throws
                            // ClassCastException.
                            final FragExitBinding exitBinding = new FragExitBinding((ScrollView) inflated, lottieAnimationView, cancelButton, exitButton);
                            fragment.binding = exitBinding;
                            // Needed because onViewCreated may have run while binding was still
                            // null.
                            fragment.bindButtons();
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Reached only when one of the three lookups returned null. getResourceName gives
                // the package:type/name form used in the message.
                final String resourceName = inflated.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        OkLayoutInflater layoutInflater = this.okLayoutInflater;
        if (layoutInflater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("okLayoutInflater");
            throw null;
        }
        // The binder is created with a null continuation; its body expects the inflated View as
        // its argument.
        layoutInflater.e(R.layout.frag_exit, container, new LoadingViewBinder(null));

        View view = this.loadingView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
        throw null;
    }
}
