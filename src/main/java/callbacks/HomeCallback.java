package callbacks;

/**
 * HomeFragment3 as a home screen: it also receives test series subjects (listeners.TestSeriesSubjectsReceiver).
 */
public interface HomeCallback extends listeners.TestSeriesSubjectsReceiver {
}
