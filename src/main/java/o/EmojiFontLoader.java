/*
 * Finds a system-installed emoji font provider and builds an EmojiCompat config from it. A
 * PackageSource chosen by SDK level lists the content providers for the LOAD_EMOJI_FONT intent,
 * and the first one flagged as a system app is chosen. That provider's package signatures then go,
 * with its authority and package name, into a FontRequest, which is wrapped in a
 * FontRequestEmojiCompatConfig. A missing package manager throws NullPointerException. No matching
 * provider, or a package that can't be found, yields null.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

public final class EmojiFontLoader {
    /**
     * Returns null when no system emoji font provider is found; otherwise the result of find is a
     * FontRequestEmojiCompatConfig.
     */
    public static FontRequestEmojiCompatConfig load(Context context) {
        // Passing null lets Finder choose the PackageSource from the running SDK level.
        return (FontRequestEmojiCompatConfig) new Finder(null).find(context);
    }

    public static class Finder {
        private final PackageSource packageSource;

        public Finder(PackageSource packageSource) {
            // A caller-supplied source replaces the platform lookup; null falls back to the
            // SDK-based default.
            this.packageSource = packageSource == null ? createPackageSource() : packageSource;
        }

        private static PackageSource createPackageSource() {
            // API 28 and above get Api28PackageSource and older devices get LegacyPackageSource.
            // The base PackageSource, which lists no providers, is never picked here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return new Api28PackageSource();
            }
            return new LegacyPackageSource();
        }

        public EmojiCompat.Config find(Context context) {
            return find(context, resolveFontInfo(context));
        }

        private EmojiCompat.Config find(Context context, FontRequest fontInfo) {
            // A null FontRequest means no system provider was usable, so no config is built.
            if (fontInfo == null) {
                return null;
            }
            return new FontRequestEmojiCompatConfig(context, fontInfo);
        }

        FontRequest resolveFontInfo(Context context) {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                throw new NullPointerException("Package manager required to locate emoji font provider");
            }
            // Null here means no provider passed the system check; this is not treated as an
            // error.
            ProviderInfo providerInfo = findProviderInfo(packageManager);
            if (providerInfo == null) {
                return null;
            }
            try {
                return buildFontInfo(providerInfo, packageManager);
            } catch (PackageManager.NameNotFoundException e) {
                // The lookup failure is logged under the emoji2 tag and swallowed, so callers only
                // see null.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                return null;
            }
        }

        private ProviderInfo findProviderInfo(PackageManager packageManager) {
            // Query flags are 0, and the first provider in the returned order that passes the
            // system check wins. Later matches are ignored.
            for (ResolveInfo resolveInfo : this.packageSource.queryProviders(packageManager, new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
                ProviderInfo providerInfo = this.packageSource.getProviderInfo(resolveInfo);
                if (isSystemProvider(providerInfo)) {
                    return providerInfo;
                }
            }
            return null;
        }

        private boolean isSystemProvider(ProviderInfo providerInfo) {
            // A null ProviderInfo or applicationInfo counts as not system.
            return providerInfo != null && providerInfo.applicationInfo != null && (providerInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
        }

        private FontRequest buildFontInfo(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
            String authority = providerInfo.authority;
            String packageName = providerInfo.packageName;
            // The query string is fixed, so the font requested from the provider is always the
            // same one.
            return new FontRequest(authority, packageName, "emojicompat-emoji-font", toSignatureLists(this.packageSource.getSignatures(packageManager, packageName)));
        }

        private List<List<byte[]>> toSignatureLists(Signature[] signatures) {
            ArrayList signatureBytes = new ArrayList();
            for (Signature signature : signatures) {
                signatureBytes.add(signature.toByteArray());
            }
            // All of the package's signatures form one certificate set. For example, signatures A
            // and B give [[A, B]], not [[A], [B]].
            return Collections.singletonList(signatureBytes);
        }
    }

    public static class PackageSource {
        public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
            // A NameNotFoundException from this lookup reaches resolveFontInfo, which turns it
            // into null.
            return packageManager.getPackageInfo(packageName, 64).signatures;
        }

        public List<ResolveInfo> queryProviders(PackageManager packageManager, Intent intent, int flags) {
            return Collections.emptyList();
        }

        public ProviderInfo getProviderInfo(ResolveInfo resolveInfo) {
            // Only reached if a subclass returns providers without also overriding this method.
            throw new IllegalStateException("Unable to get provider info prior to API 19");
        }
    }

    public static class LegacyPackageSource extends PackageSource {
        @Override // o.EmojiFontLoader.PackageSource
        public List<ResolveInfo> queryProviders(PackageManager packageManager, Intent intent, int flags) {
            // Each ResolveInfo returned here carries its providerInfo, which getProviderInfo
            // reads.
            return packageManager.queryIntentContentProviders(intent, flags);
        }

        @Override // o.EmojiFontLoader.PackageSource
        public ProviderInfo getProviderInfo(ResolveInfo resolveInfo) {
            return resolveInfo.providerInfo;
        }
    }

    public static class Api28PackageSource extends LegacyPackageSource {
        @Override // o.EmojiFontLoader.PackageSource
        public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
            return packageManager.getPackageInfo(packageName, 64).signatures;
        }
    }
}
