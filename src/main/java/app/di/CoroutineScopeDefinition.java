package app.di;

import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Builds a new CoroutineScope around a freshly combined context on every call, so no two calls share one
 * context.
 */
public final class CoroutineScopeDefinition extends Lambda implements Function2 {

    public static final CoroutineScopeDefinition INSTANCE = new CoroutineScopeDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(9075));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(9076));
        CoroutineContext context = Dispatchers.getIO().plus(JobKt.Job(null));
        Job.Key jobKey = Job.Key;
        // A job is added only when the context does not hold one yet
        if (context.get(jobKey) == null) {
            context = context.plus(JobKt.Job(null));
        }
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public CoroutineScopeDefinition() {
        super(2);
    }
}
