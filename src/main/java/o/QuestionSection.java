/*
 * A titled group of question-and-answer entries.
 */
package o;

import java.util.List;

public final class QuestionSection {
    public String title;
    public List<QuestionAnswer> questionAnswerList;
}
