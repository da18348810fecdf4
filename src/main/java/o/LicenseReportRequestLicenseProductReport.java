/*
 * Function-reference subclass that only forwards to FunctionReferenceBase; its constructors differ
 * in taking the owner class from a DeclarationOwner or directly, and in whether a receiver is
 * bound.
 */
package o;

public class LicenseReportRequestLicenseProductReport extends FunctionReferenceBase {
    public LicenseReportRequestLicenseProductReport(int arity, DeclarationOwner owner, String name, String signature) {
        // The owner must be a ClassBackedOwner; the last argument is 1 unless the owner is a
        // ReflectedClass, in which case it is 0.
        super(arity, NO_RECEIVER, ((ClassBackedOwner) owner).getJavaClass(), name, signature,
                !(owner instanceof ReflectedClass) ? 1 : 0);
    }

    public LicenseReportRequestLicenseProductReport(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, NO_RECEIVER, ownerClass, name, signature, flags);
    }

    public LicenseReportRequestLicenseProductReport(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(arity, receiver, ownerClass, name, signature, flags);
    }
}
