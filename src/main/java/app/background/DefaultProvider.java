/*
 * Zero-argument function whose result is picked by variant, with 29 numbered cases and a default.
 * Some cases make fresh values (a random int, a UUID string, the lower-case manufacturer, the
 * Downloads path), several return route or JSON element serializers, and some return null or throw
 * IllegalStateException naming a missing composition local. Cases 9 and 10 look up hidden
 * SQLiteDatabase methods by reflection and turn any failure into null. Case 10 reads its starting
 * method from the Lazy in SessionSingletons.threadSessionMethod and then searches that method's
 * return type.
 */
package app.background;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Environment;

import com.selvitec.guard.ui.navigation.AntiTheftRoute;
import com.selvitec.guard.ui.navigation.BatteryRoute;
import com.selvitec.guard.ui.navigation.HomeRoute;
import com.selvitec.guard.ui.navigation.OptimizerRoute;
import com.selvitec.guard.ui.navigation.PrivacyRoute;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.UUID;

import kotlinx.serialization.json.JsonElementSerializer;

public final class DefaultProvider implements Function0 {
    public final int variant;

    public DefaultProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                RandomSource randomSource = RandomHolder.DEFAULT;
                // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields 65536 up to
                // 2147483647, Integer.MAX_VALUE; values below 65536 never come out and the sum
                // cannot overflow.
                return Integer.valueOf(RandomHolder.DEFAULT.getRandom().nextInt(2147418112) + 65536);
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                return AntiTheftRoute.INSTANCE.serializer();
            case 3:
                return BatteryRoute.INSTANCE.serializer();
            case 4:
                String MANUFACTURER = Build.MANUFACTURER;
                Intrinsics.checkNotNullExpressionValue(MANUFACTURER, "MANUFACTURER");
                String androidOSName = MANUFACTURER.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(androidOSName, "toLowerCase(...)");
                return androidOSName;
            case 5:
                return Unit.INSTANCE;
            case 6:
                StaticCompositionLocal themeLocal = ThemeLocals.local;
                return null;
            case 7:
                // The error is reported first and an exception thrown after, so this case never
                // returns a value.
                ErrorReporter.reportError("Unexpected call to default provider");
                throw new DefaultProviderException();
            case 8:
                return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            case 9:
                try {
                    // getThreadSession is not public, so setAccessible is needed; a missing method
                    // or denied access ends in the catch and yields null instead of an exception.
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    method.setAccessible(true);
                    return method;
                } catch (Throwable unused) {
                    return null;
                }
            case 10:
                try {
                    // Each missing step ends in null: no cached method, no return type, or no
                    // matching beginTransaction overload, whose NoSuchMethodException is caught
                    // below.
                    Method value = (Method) ((Lazy) SessionSingletons.threadSessionMethod).getValue();
                    if (value == null) {
                        return null;
                    }
                    Class<?> returnType = value.getReturnType();
                    if (returnType == null) {
                        return null;
                    }
                    // The overload sought takes an int, a SQLiteTransactionListener, an int and a
                    // CancellationSignal, in that order.
                    return returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                } catch (Throwable unused2) {
                    return null;
                }
            case 11:
                return HomeRoute.INSTANCE.serializer();
            case 12:
                StaticCompositionLocal textLocal = TextLocals.local;
                return null;
            case 13:
                return JsonElementSerializer.b();
            case 14:
                return JsonElementSerializer.c();
            case 15:
                return JsonElementSerializer.d();
            case 16:
                return JsonElementSerializer.e();
            case 17:
                return JsonElementSerializer.f();
            case 18:
                DynamicCompositionLocal lifecycleOwnerLocal = LifecycleOwnerLocals.local;
                return null;
            case 19:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 20:
                DynamicCompositionLocal viewOwnerLocal = ViewOwnerLocals.local;
                return null;
            case 21:
                DynamicCompositionLocal savedStateLocal = SavedStateLocals.local;
                return null;
            case 22:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 23:
                DynamicCompositionLocal savedStateOwnerLocal = SavedStateOwnerLocals.local;
                return null;
            case 24:
                return new EmptyState();
            case 25:
                // Registers LambdaDispatcher variant 27 as the initializer for SerializerKey in a
                // new module builder, then returns the built result.
                ModuleBuilder moduleBuilder = new ModuleBuilder(1, false);
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(27);
                moduleBuilder.addInitializer(Reflection.getOrCreateKotlinClass(SerializerKey.class), lambdaDispatcher);
                return moduleBuilder.build();
            case 26:
                return 7;
            case 27:
                return OptimizerRoute.INSTANCE.serializer();
            case 28:
                return PrivacyRoute.INSTANCE.serializer();
            default:
                // Any variant above 28 or below 0 lands here and gets a ProviderMap over a new,
                // empty, insertion-ordered LinkedHashMap.
                return new ProviderMap(new LinkedHashMap());
        }
    }
}
