package lexu.me.dictu_lite;

import android.app.Activity;

/**
 * Activity subclass with no lifecycle code of its own. It carries one package-private instance
 * field holding a complete Past Continuous lesson as HTML, with every style written inline, so the
 * markup does not depend on any external stylesheet. Because the field is not static, reading it
 * requires an instance of this Activity. The concatenated literals form a constant expression, so
 * the compiler joins them into a single string and no concatenation happens at runtime. The
 * Cyrillic text and typographic apostrophes sit directly in the literal, so the source file must
 * be compiled with the same encoding it was saved in, or the characters will be garbled.
 */
public class mTenses extends Activity {
	
	// HTML lesson text about the Past Continuous tense
	String PastContinous = "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; " +
			"outline:none; background-color:#5F82AA;\"><h3>The Past Continuous Tense <br/>" +
			" Прошедшее длительное время</h3></div><p align=\"justify\" style=\"text-indent: 10px;\">The Past Continuous Tense " +
			"(прошедшее длительное время) обозначает длительное действие, совершавшееся в определенный момент или отрезок " +
			"времени в прошлом.</p><center><h4>Образование Past Continuous Tense</h4></center><p align=\"justify\" " +
			"style=\"text-indent: 10px;\">Past Continuous образуется при помощи вспомогательного глагола to be в форме " +
			"прошедшего времени (was, were) и формы причастия настоящего времени (Present Participle) " +
			"смыслового глагола, т.е. глагола с окончанием -ing:</p><div align=\"center\" style=\"background-color: #E6ECF7; " +
			"padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>" +
			"I was working<br/>We were working.<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">В " +
			"вопросительной форме вспомогательный глагол ставится перед подлежащим:</p><div align=\"center\" " +
			"style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: " +
			"solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Was I working?<br/>Were you working?<br/></div>" +
			"<p align=\"justify\" style=\"text-indent: 10px;\">В специальном вопросе вспомогательный глагол ставится перед " +
			"подлежащим, а перед вспомогательным глаголом используется нужное вопросительное местоимение:</p><div " +
			"align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: " +
			"solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Where was I working?<br/>" +
			"Why was he working?<br/>With whom were you working?<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">В " +
			"вопросе к подлежащему вопросительное местоимение who ставится перед сказуемым вместо самого " +
			"подлежащего (в данном вопросе всегда используется вспомогательный глагол was):</p><div align=\"center\" " +
			"style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: " +
			"solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Who was working?<br/></div><p align=\"justify\" " +
			"style=\"text-indent: 10px;\">Отрицательная форма образуется при помощи частицы not, которая ставится после " +
			"вспомогательного глагола:</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; " +
			"border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>I was not working.<br/>" +
			"We were not working.<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">В вопросительно-отрицательной " +
			"форме частица not ставится непосредственно после подлежащего:</p><div align=\"center\" style=\"background-color: #E6ECF7; " +
			"padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>" +
			"Was I not working? (Wasn’t I working?)<br/>Were we not working? (Weren’t we working?)<br/></div>" +
			"<p align=\"justify\" style=\"text-indent: 10px;\">В разговорной речи используются сокращения: </p>" +
			"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: " +
			"solid; border-color: #C6CDD7\">was not = wasn't<br/>were not = weren't<br/></div><br/><div align=\"center\" " +
			"style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
			"<strong>Пример:</strong><br/>I was not working. = I wasn't working.<br/>We were not working. – We weren't working.<br/>" +
			"Wasn't I working?<br/>Weren't we working?<br/></div><center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";
}
