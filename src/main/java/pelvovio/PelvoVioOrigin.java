/*
 * The final kind field picks the role each instance plays: a cookie attribute handler naming its
 * attribute, a cookie spec reported as "best-match", an app package signature verifier, a
 * display-mode extras builder, a Firebase value listener or a session swapper. The int-only
 * constructor builds cookie rule sets for certain kinds. The String[] constructor builds three
 * fixed rule sets. The (int, boolean) constructor only records kind, so the rule arrays can hold
 * PelvoVioOrigin instances without repeating that construction. Only getAttributeName, toString
 * and finalize branch on kind; the other methods ignore it.
 */
package pelvovio;

import service.Shutdownable;

import cookiespec.CookieSpecFactory;
import cookiespec.CookieSpecProvider;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;

import attributes.AttributeNameSource;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import checks.PreconditionChecks;

import displaymode.DisplayMode;

import formatting.DateStringFormatter;

import logging.DebugLog;

import platform.Session;

import java.io.IOException;
import java.util.ArrayList;

import cookierules.CookieAttributeRule;
import cookierules.CookieRuleHandler;
import cookierules.CookieRuleSet;
import cookierules.StrictCookieRuleSet;

import trusted.PackageIdentity;
import trusted.DismissClickListener;

public class PelvoVioOrigin implements connection.ConnectionManager, AttributeNameSource, CookieSpecProvider,
        CookieSpecFactory, ValueEventListener, DisplayMode, attributes.AttributeHandler,
        cookie.CookieAttributeHandler, trusted.PackageVerifier, DismissClickListener, Shutdownable
{
    public final int kind;

    /**
     * Stores kind and nothing else; the rule arrays below use this form for their nested handlers.
     */
    public PelvoVioOrigin(int kind, boolean flag)
    {
        this.kind = kind;
    }

    public PelvoVioOrigin(DateStringFormatter registry) {
        // With kind 7, getAttributeName falls to its default and returns "version".
        kind = 7;
        PreconditionChecks.checkNotNull(registry, "Scheme registry");
    }

    public PelvoVioOrigin(int kind)
    {
        this.kind = kind;
        switch (kind)
        {
            case 13:
                new CookieRuleSet((String[]) null, 0);
                return;
            case 15:
                new CookieRuleSet((String[]) null, 2);
                return;
            case 17:
                new CookieRuleSet(null, false);
                return;
            case 22:
                // Nested handlers use the (int, boolean) constructor, which builds no rule sets,
                // so nesting does not recurse.
                new StrictCookieRuleSet(new cookie.CookieAttributeHandler[]{new PelvoVioOrigin(23, false), new CookieRuleHandler(
                        10, false), new PelvoVioOrigin(20, false), new PelvoVioOrigin(
                        21, false), new CookieAttributeRule(2), new CookieAttributeRule(3),
                        new CookieAttributeRule(0), new CookieAttributeRule(CookieRuleSet.defaults),
                        new PelvoVioOrigin(18, false), new PelvoVioOrigin(19, false)}, 1);
                return;
            default:
                // null cannot be an int, so this call picks the String[] overload and gets kind 11
                // with the default date pattern.
                new PelvoVioOrigin(null, false);
                return;
        }
    }

    public PelvoVioOrigin(String[] tokens, boolean flag)
    {
        kind = 11;
        new StrictCookieRuleSet(new cookie.CookieAttributeHandler[]{new PelvoVioOrigin(23, false), new PelvoVioOrigin(10, false), new PelvoVioOrigin(20, false), new PelvoVioOrigin(21, false), new CookieAttributeRule(2), new CookieAttributeRule(3), new CookieAttributeRule(0),
                new PelvoVioOrigin(18, false), new PelvoVioOrigin(19, false)}, 1);

        new CookieRuleSet(new cookie.CookieAttributeHandler[]{new CookieAttributeRule(5), new PelvoVioOrigin(10, false), new PelvoVioOrigin(16, false), new CookieAttributeRule(2), new CookieAttributeRule(3), new CookieAttributeRule(0)}, 1);
        // A null tokens array falls back to the pattern "EEE, dd-MMM-yy HH:mm:ss z". A non-null
        // array is cloned, so later edits by the caller do not reach the rule.
        new CookieRuleSet(new cookie.CookieAttributeHandler[]{new PelvoVioOrigin(9, false), new PelvoVioOrigin(10, false), new CookieAttributeRule(3), new CookieAttributeRule(0), new CookieAttributeRule(tokens != null ? tokens.clone() : new String[]{"EEE, dd-MMM-yy HH:mm:ss z"})}, 2);
    }

    @Override // java.lang.Object
    public void finalize() throws Throwable {
        switch (kind)
        {
        case 8:
            try
            {
                throw null;
            }
            finally
            {
                super.finalize();
            }
        default:
            super.finalize();
        }
    }

    /**
     * Swaps the static Session.current for replacement and returns whether a session was set
     * before. If CrashShieldHandler flags Session as crashing, the read yields null and the write
     * is skipped, so the method returns false and changes nothing. The lock is this instance, not
     * the Session class.
     */
    public synchronized boolean setCurrentSession(Session replacement) {

        Session session;
        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(Session.class)) {

            try {
                session = Session.current;
            } catch (Throwable throwable) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, Session.class);
                session = null;
            }
        } else {
            session = null;
        }

        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(Session.class)) {
            try {
                Session.current = replacement;
            } catch (Throwable throwable) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, Session.class);
            }
        }
        return session != null;
    }

    @Override
    public ArrayList getPackageSignatures(String str, PackageManager packageManager)
            throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES, which fills pi.signatures.
        PackageInfo pi =
                packageManager.getPackageInfo(str, 64);

        ArrayList o =
                new ArrayList<>(pi.signatures.length);

        for (Signature s : pi.signatures) {

            byte[] d =
                    s.toByteArray();

            // One signature without bytes makes the whole result null rather than a partial list.
            if (d == null)
                return null;

            o.add(d);
        }
        return o;
    }

    @Override
    public boolean packageMatches(String packageName, PackageManager packageManager, PackageIdentity origin)
            throws PackageManager.NameNotFoundException, IOException {
        // The identity must be loaded before its packageName can be read; a null name afterward is
        // an IllegalStateException.
        origin.ensureLoaded();
        String str = origin.packageName;
        if (str == null) {
            throw new IllegalStateException();
        }
        // Signatures are read only when the names match, and the match holds only if an identity
        // built from the installed signatures equals origin.
        if (packageName.equals(str)) {
            ArrayList signatures = getPackageSignatures(packageName, packageManager);
            if (signatures != null) {
                return origin.equals(PackageIdentity.create(packageName, signatures));
            }
        }
        return false;
    }

    @Override
    public String getAttributeName() {
        // Kinds 9, 16 and 20 all name "domain"; every unlisted kind, including 23, names
        // "version".
        switch (this.kind)
        {
            case 9: return "domain";
            case 10: return "path";
            case 16: return "domain";
            case 18: return "commenturl";
            case 19: return "discard";
            case 20: return "domain";
            case 21: return "port";
            default: return "version";
        }
    }

    @Override
    public Bundle buildDisplayModeExtras() {
        Bundle bundle = new Bundle();
        // The bundle holds only the display-mode id, set to 0.
        bundle.putInt("androidx.browser.trusted.displaymode.KEY_ID", 0);
        return bundle;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        // For each child, the key, value and reference string are read but not kept, and
        // DebugLog.log() is called with no arguments; a child with a null value throws
        // NullPointerException at toString.
        for (DataSnapshot d : (Iterable<DataSnapshot>) dataSnapshot.getChildren()) {
            d.getRef().getKey();
            d.getValue().toString();
            d.getRef().toString();
            DebugLog.log();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {}

    @Override
    public void shutdown() {
        throw null;
    }

    @Override
    public String toString() {
        switch (this.kind)
        {
            // Kind 11, built by the String[] constructor, reports itself as "best-match"; every
            // other kind uses Object's default string.
            case 11: return "best-match";
            default: return super.toString();
        }
    }

    @Override
    public DateStringFormatter getSessionHolder() {
        // Always null, whatever the kind.
        return null;
    }
}
