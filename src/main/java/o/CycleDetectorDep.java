package o;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * An interface for objects that report a list of annotations.
 */
public interface CycleDetectorDep {
    List<Annotation> getAnnotations();
}
