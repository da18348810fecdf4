package o;

/**
 * One row of the FAQ list: a question with its answer, or a section heading when title is set.
 */
public class QuestionAnswer {
    public String title;
    public String question;
    public String answer;
}
